package unnamed;

/**
 * The frame that is in the frame handler while the player acts on a target picked by name (a
 * player named in a chat line, SelectPlayerAction): its selector holds the target.
 */
public final class PlayerTargetFrame implements GameFrame {
    /**
     * The single instance, so every caller shares the same selector.
     */
    public static final PlayerTargetFrame INSTANCE = new PlayerTargetFrame();

    private final PlayerTarget targetSelector = new PlayerTarget();

    private PlayerTargetFrame() {
    }

    public PlayerTarget getTargetSelector() {
        return this.targetSelector;
    }

    @Override
    public long getId() {
        // The id is fixed at 0.
        return 0L;
    }
}
