package unnamed;

/**
 * The message handler of a module that tracks nothing (NoOpTracker): it handles message 0 and
 * hands every message on.
 */
public final class DefaultEventHandler implements ModuleMessageHandler<BaseMessage> {
}
