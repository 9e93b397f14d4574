package unnamed;

/**
 * A message handler of the shared do-nothing module (NullEffect): it handles message 0 and hands
 * every message on.
 */
public final class NullModuleHandler implements ModuleMessageHandler<BaseMessage> {
}
