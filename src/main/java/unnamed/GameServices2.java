package unnamed;

/**
 * The client's shared services that the interface's calls reach: the cache of loaded entries that
 * a change of the interface's elements empties (CacheClearListener), and the tutorial message that
 * the tutorial dialog ("tutorialMessageDialog") shows.
 */
public final class GameServices2 {
    private static final GameServices2 INSTANCE = new GameServices2();

    /**
     * final, so getCache always returns the same object.
     */
    private final Cache cache = new Cache();

    private GameServices2() {
    }

    public static GameServices2 getInstance() {
        return INSTANCE;
    }

    public Cache getCache() {
        return this.cache;
    }

    /**
     * The message shown is read: the client holds one tutorial message at a time, so the view
     * ("tutorialMessageView") is emptied and the tutorial dialog closes.
     */
    public void setNextMessage() {
        // No next message is read: the view is set to null and the dialog is closed.
        PropertyBus.getInstance().setProperty(TutorialMessageFrame.VIEW, null);
        DialogTypes.close(TutorialMessageFrame.DIALOG);
    }
}
