package unnamed;

/**
 * The frame of the vault dialog; closing the equipment dialog closes it too.
 */
public final class GameWindow extends DialogFrame {
    /**
     * Built once at class load; getInstance, getActiveWindow and getCurrent all return this one
     * frame.
     */
    private static final GameWindow SINGLETON = new GameWindow();

    /** The vault's slots. */
    final VaultInventory inventory = new VaultInventory();
    /** The vault's content and side, as the server last sent them; null when cleared. */
    private SaveState content;
    private Side side;

    private GameWindow() {
        super("vaultDialog");
    }

    public static GameWindow getInstance() {
        return SINGLETON;
    }

    public static GameWindow getActiveWindow() {
        return SINGLETON;
    }

    public static GameWindow getCurrent() {
        return SINGLETON;
    }

    /**
     * Content and side are always cleared together.
     */
    public void clearContent() {
        this.content = null;
        this.side = null;
    }

    public void setContent(final SaveState content, final Side side) {
        this.content = content;
        this.side = side;
    }

    @Override
    protected TextListener createDialogListener() {
        // Each call makes a new listener bound to this frame.
        return new VaultDialogListener(this);
    }
}
