package unnamed;

/**
 * The frame of the dungeon ladder dialog.
 */
public final class LadderDialog extends DialogFrame {
    private static final LadderDialog INSTANCE = new LadderDialog();

    private LadderDialog() {
        super("dungeonLadderDialog");
    }

    /**
     * The ladder's frame (there is one).
     */
    public static LadderDialog createDialog() {
        return INSTANCE;
    }
}
