package unnamed;

/**
 * The frame of the temporary transfer inventory dialog.
 */
public final class TransferWindow extends DialogFrame {
    /**
     * Built when the class loads; createTransferDialog hands out this one frame on every call.
     */
    private static final TransferWindow INSTANCE = new TransferWindow();

    /**
     * Whether a transfer asked for waits for the player's confirmation.
     */
    boolean transferPending;

    private TransferWindow() {
        super("temporaryTransferInventoryDialog");
    }

    /**
     * The transfer window's frame (there is one).
     */
    public static TransferWindow createTransferDialog() {
        return INSTANCE;
    }
}
