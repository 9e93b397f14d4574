package unnamed;

/**
 * The frame of the dimensional bag's flea dialog (dimensionalBagFleaDialog), closed with the flea
 * list.
 */
public final class FleaDialog extends DialogFrame {
    /**
     * Built once when the class loads; every getInstance call returns this same frame.
     */
    private static final FleaDialog INSTANCE = new FleaDialog();

    private FleaDialog() {
        super("dimensionalBagFleaDialog");
    }

    public static FleaDialog getInstance() {
        return INSTANCE;
    }

    /** Takes the frame out of the game context (its dialog closes). */
    public void close() {
        GameContext.getInstance().removeFrame(this);
    }
}
