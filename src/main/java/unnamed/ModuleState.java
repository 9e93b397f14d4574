package unnamed;

/**
 * The message handler of a module that handles no message of its own (EmptyCell, ResetTimer): it
 * handles message 0 and hands every message on.
 */
public final class ModuleState implements ModuleMessageHandler<BaseMessage> {
}
