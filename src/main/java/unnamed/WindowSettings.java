package unnamed;

/**
 * A chat window's settings: the panel it shows, and whether it has been placed on screen.
 */
public class WindowSettings {
    private final ChatPanel chatPanel;
    private boolean positioned;

    public WindowSettings(ChatPanel chatPanel) {
        this.chatPanel = chatPanel;
    }

    public ChatPanel getChatPanel() {
        return this.chatPanel;
    }

    /**
     * Called once the window has been placed.
     */
    public void onPositioned() {
        this.positioned = true;
    }

    public boolean isPositioned() {
        return this.positioned;
    }
}
