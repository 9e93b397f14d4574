package unnamed;

/**
 * The frame of an open blind box: it holds the box's action and the item it was opened from while
 * it is on the frame stack (BlindBoxAction lets only one box open at a time).
 */
public final class BlindBoxFrame implements GameFrame {

    /**
     * There is one shared frame, so init replaces the action and source of whatever box was set
     * before.
     */
    private static final BlindBoxFrame INSTANCE = new BlindBoxFrame();

    private BlindBoxAction action;
    private Item9 source;

    private BlindBoxFrame() {
    }

    public static BlindBoxFrame getInstance() {
        return INSTANCE;
    }

    public void init(final BlindBoxAction action, final Item9 source) {
        this.action = action;
        this.source = source;
    }

    @Override
    public long getId() {
        // Every blind box frame reports the fixed id 1, because a single instance serves them all.
        return 1;
    }
}
