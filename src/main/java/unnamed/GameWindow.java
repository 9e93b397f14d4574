package unnamed;

/**
 * The frame of the vault dialog; closing the equipment dialog closes it too.
 */
public final class GameWindow extends DialogFrame {
    private static final GameWindow SINGLETON = new GameWindow();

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

    @Override
    protected TextListener createDialogListener() {
        return new DialogOpenListener3(this);
    }
}
