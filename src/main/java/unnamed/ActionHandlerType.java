package unnamed;

/**
 * The kind of an action handler; NO_OP for the one that does nothing (NoOpActionHandler).
 */
public enum ActionHandlerType {
    /**
     * The only kind: the handler that does nothing.
     */
    NO_OP
}
