package unnamed;

/**
 * The frame that is in the frame handler while an action of the player waits for the server's
 * answer (PendingActionManager takes it out when the action is cancelled).
 */
public final class PendingActionFrame implements GameFrame {
    /**
     * One shared frame, so hasFrame and removeFrame always see the same object.
     */
    private static final PendingActionFrame INSTANCE = new PendingActionFrame();

    private PendingActionFrame() {
    }

    public static PendingActionFrame getInstance() {
        return INSTANCE;
    }

    @Override
    public long getId() {
        // Always 0, the same for every use of the single instance.
        return 0L;
    }
}
