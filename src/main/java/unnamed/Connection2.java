package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A connection that delivers requests to their key once it is up: the tasks waiting for it
 * (DeferredRemovalTask) are kept in {@link #pendingTasks}, and its pending completion in
 * {@link #pending} and {@link #state} (ResetTask2 clears them).
 */
public class Connection2 {

    final List<Runnable> pendingTasks = new ArrayList<>();

    PendingRequest pending;

    /**
     * NONE: no completion is waiting when the connection is made.
     */
    CompletionState state = CompletionState.NONE;

    private boolean connected;

    public boolean isConnected() {
        return this.connected;
    }

    /**
     * Hands the request to the key it is meant for.
     */
    public void deliver(final String key, final PendingRequest request) {
        // Does not check isConnected; the request does the delivery for the key.
        request.deliver(key);
    }
}
