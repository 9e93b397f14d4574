package unnamed;

/**
 * The frame of the dimensional bag's flea list dialog (dimensionalBagFleaListDialog); closing it
 * takes the frame out and shows the player's data again. (DimensionalBag is the bag's map element.)
 */
public final class FleaListFrame extends DialogFrame {
    private static final FleaListFrame INSTANCE = new FleaListFrame();

    private FleaListFrame() {
        super("dimensionalBagFleaListDialog");
    }

    public static FleaListFrame getInstance() {
        return INSTANCE;
    }

    /**
     * Each call makes a new listener bound to this frame. Its list dialog text unregisters the
     * singleton frame.
     */
    @Override
    protected TextListener createDialogListener() {
        return new FleaListDialogListener(this);
    }
}
