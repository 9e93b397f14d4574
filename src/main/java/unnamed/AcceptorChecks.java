package unnamed;

/**
 * Checks on acceptors handed to a filter (AcceptorFilter).
 */
public final class AcceptorChecks {
    private AcceptorChecks() {
    }

    /** An acceptor is accepted when there is one. */
    public static boolean isAccepted(final Acceptor<?> acceptor) {
        // Only null is refused; any acceptor there is passes.
        return acceptor != null;
    }
}
