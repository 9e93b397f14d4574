package unnamed;

/**
 * The chat windows: the one in use is the one the chat commands act on.
 */
public class ChatWindowManager {
    private static final ChatWindowManager INSTANCE = new ChatWindowManager();

    /**
     * The manager starts with a panel of its own, so before any window is set this is not null.
     */
    private WindowSettings windowSettings = new WindowSettings(new ChatPanel());

    public static ChatWindowManager getInstance() {
        return INSTANCE;
    }

    /**
     * The settings of the chat window in use, null when none is open.
     */
    public WindowSettings getWindowSettings() {
        return this.windowSettings;
    }

    public void setWindowSettings(WindowSettings windowSettings) {
        this.windowSettings = windowSettings;
    }
}
