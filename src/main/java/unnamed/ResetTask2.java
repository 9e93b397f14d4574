package unnamed;

/**
 * Clears the connection's pending completion so a new one can start.
 */
class ResetTask2 implements Runnable {

    ResetTask2( Connection2 connection ) {
        owner = connection;
    }

    @Override
    public void run() {
        // Reset to NONE so the next completion can proceed
        owner.pending = null;
        // The pending entry is cleared first, so once state reads NONE, nothing earlier is still
        // referenced.
        owner.state = CompletionState.NONE;
    }

    final Connection2 owner;
}
