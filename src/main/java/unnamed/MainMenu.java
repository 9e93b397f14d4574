package unnamed;

/**
 * The frame of the main menu dialog.
 */
public final class MainMenu extends DialogFrame {
    private static final MainMenu SINGLETON = new MainMenu();

    private MainMenu() {
        super("menuDialog");
    }

    public static MainMenu getInstance() {
        return SINGLETON;
    }

    public static MainMenu getMenu() {
        return SINGLETON;
    }

    @Override
    protected TextListener createDialogListener() {
        return new MenuDialogListener(this);
    }
}
