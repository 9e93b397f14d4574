package unnamed;

/**
 * Tells whether a date condition holds (ServerSession.getConditionEvaluator): a lock holds while
 * the server's time is before its date (LockRegistry.isLockHeld).
 */
public final class TimeConditionEvaluator {
    private final ServerSession session;

    public TimeConditionEvaluator(final ServerSession session) {
        this.session = session;
    }

    public boolean evaluate(final ConstructionTimeId until) {
        // The server's time decides, not the local clock; the condition holds while that time is
        // before the given date.
        return this.session.getServerTime().isBefore(until);
    }
}
