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

    /**
     * The menu's conditions are published before its dialog loads.
     */
    @Override
    public void onFrameAdd(final Session session, final boolean firstTime) {
        MainMenuActions.publishState();
        super.onFrameAdd(session, firstTime);
    }

    @Override
    protected TextListener createDialogListener() {
        return new MenuDialogListener(this);
    }
}
