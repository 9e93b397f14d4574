package unnamed;

/**
 * A chat window's settings: the panel it shows, whether it has been placed on screen, and the
 * popup menu opened over it (made on first use).
 */
public class WindowSettings implements HostWindow {
    private final ChatPanel chatPanel;
    /**
     * False until onPositioned; nothing here sets it back.
     */
    private boolean positioned;
    private Popup menu;

    public WindowSettings(ChatPanel chatPanel) {
        this.chatPanel = chatPanel;
    }

    @Override
    public Popup getMenu() {
        // Made on first use and kept, so later calls return the same popup.
        if (this.menu == null) {
            this.menu = new Popup();
        }
        return this.menu;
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
