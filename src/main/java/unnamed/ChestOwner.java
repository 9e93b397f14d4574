package unnamed;

/**
 * The frame of the chest loot dialog.
 */
public final class ChestOwner extends DialogFrame {
    private static final ChestOwner INSTANCE = new ChestOwner();

    private ChestOwner() {
        super("chestLootDialog");
    }

    public static ChestOwner getInstance() {
        return INSTANCE;
    }

    /**
     * Returns the single shared frame, the same one getInstance gives. No new dialog is made.
     */
    public static ChestOwner createLootDialog() {
        return INSTANCE;
    }

    @Override
    protected TextListener createDialogListener() {
        return new ChestLootDialogHandler(this);
    }
}
