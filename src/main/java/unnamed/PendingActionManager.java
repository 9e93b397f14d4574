package unnamed;

/**
 * The player's action waiting for the server's answer: cancelling it takes its frame
 * (PendingActionFrame) out and frees the request lock (RequestLock).
 */
public final class PendingActionManager {
    private static final PendingActionManager INSTANCE = new PendingActionManager();

    private PendingActionManager() {
    }

    public static PendingActionManager getInstance() {
        return INSTANCE;
    }

    public void cancel() {
        // Checks first, so cancelling when no action waits leaves the frame handler unchanged.
        if (GameContext.getInstance().hasFrame(PendingActionFrame.getInstance())) {
            GameContext.getInstance().removeFrame(PendingActionFrame.getInstance());
        }
        // The lock is freed even when no frame was present.
        RequestLock.locked = false;
    }
}
