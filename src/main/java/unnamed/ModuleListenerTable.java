package unnamed;

/**
 * A message handler of the shared no-op module (NullBehavior): it handles message 0 and hands
 * every message on.
 */
public final class ModuleListenerTable implements ModuleMessageHandler<BaseMessage> {
}
