package unnamed;

/**
 * The frame of the main menu dialog.
 */
public final class MainMenu extends DialogFrame {
    /**
     * Built when the class loads; getInstance and getMenu both return this one object.
     */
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
     * The menu starts over, out of the game (MenuCloseListener, once the player may leave): the
     * character leaves the world, the connection is dropped, and the menu's conditions are
     * published again.
     */
    public static void start() {
        final GameContext context = GameContext.getInstance();
        // The in-game flag is cleared before the disconnect.
        context.setInGame(false);
        context.disconnect("main menu");
        // Published last, so the menu reads the state after both the game and the connection are
        // left.
        MainMenuActions.publishState();
    }

    /**
     * The menu's conditions are published before its dialog loads.
     */
    @Override
    public void onFrameAdd(final Session session, final boolean firstTime) {
        // Published before the super call, so the dialog reads current conditions when it first
        // loads.
        MainMenuActions.publishState();
        super.onFrameAdd(session, firstTime);
    }

    @Override
    protected TextListener createDialogListener() {
        return new MenuDialogListener(this);
    }
}
