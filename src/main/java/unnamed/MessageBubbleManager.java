package unnamed;

/**
 * The bubble shown beside the mouse cursor or beside a widget: an icon or a title, a text, an
 * offset from where it points and the side it stands on. Showing it makes its widget visible.
 */
public final class MessageBubbleManager {
    /**
     * A single shared bubble, so every caller reads and changes the same state.
     */
    private static final MessageBubbleManager INSTANCE = new MessageBubbleManager();

    private PlacedWidget widget;
    private String iconUrl;
    private String title;
    private String text;
    private int xOffset;
    private int yOffset;
    /**
     * The side used until one is set or given to a show call.
     */
    private CompassAnchor alignment = CompassAnchor.NORTH_WEST;
    private boolean shown;

    private MessageBubbleManager() {
    }

    public static MessageBubbleManager getInstance() {
        return INSTANCE;
    }

    /**
     * The widget the bubble is shown in.
     */
    public void setWidget(PlacedWidget widget) {
        this.widget = widget;
    }

    public PlacedWidget getWidget() {
        return this.widget;
    }

    public void setXOffset(int xOffset) {
        this.xOffset = xOffset;
    }

    public int getXOffset() {
        return this.xOffset;
    }

    public void setYOffset(int yOffset) {
        this.yOffset = yOffset;
    }

    public int getYOffset() {
        return this.yOffset;
    }

    public void setAlignment(CompassAnchor alignment) {
        this.alignment = alignment;
    }

    public CompassAnchor getAlignment() {
        return this.alignment;
    }

    /**
     * A label that shows this text, for a bubble's content.
     */
    public PlacedWidget createTextWidget(String text) {
        Label label = new Label();
        label.setText(text);
        return label;
    }

    /**
     * A label that shows the text followed by its key in brackets, for a bubble's content.
     */
    public PlacedWidget createKeyedWidget(String key, String text) {
        // For example, key "Ctrl" and text "Open" give "Open [Ctrl]".
        return createTextWidget(text + " [" + key + "]");
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return this.text;
    }

    public String getTitle() {
        return this.title;
    }

    public String getIconUrl() {
        return this.iconUrl;
    }

    public boolean isShown() {
        return this.shown;
    }

    public void show() {
        this.shown = true;
        // Without a widget only the flag changes. setWidget doesn't apply the flag, so a widget
        // set later stays as it was.
        if (this.widget != null) {
            this.widget.setVisible(true);
        }
    }

    /**
     * Shows an icon (with a text, or none) at this offset, on this side.
     */
    public void show(String iconUrl, String text, int xOffset, int yOffset, CompassAnchor alignment) {
        this.iconUrl = iconUrl;
        // An icon bubble clears any title left by showBubble.
        this.title = null;
        this.text = text;
        // Offset and side are stored before show makes the widget visible.
        place(xOffset, yOffset, alignment);
        show();
    }

    /**
     * Shows a title and a subtitle at this offset, on this side.
     */
    public void showBubble(String title, String subtitle, int xOffset, int yOffset, CompassAnchor alignment) {
        // A titled bubble clears any icon left by the icon form of show.
        this.iconUrl = null;
        this.title = title;
        this.text = subtitle;
        place(xOffset, yOffset, alignment);
        show();
    }

    private void place(int xOffset, int yOffset, CompassAnchor alignment) {
        this.xOffset = xOffset;
        this.yOffset = yOffset;
        this.alignment = alignment;
    }

    public void hide() {
        this.shown = false;
        if (this.widget != null) {
            this.widget.setVisible(false);
        }
    }
}
