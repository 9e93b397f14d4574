package unnamed;

/**
 * Queued request showing the message bubble over a widget, at its offsets and alignment.
 */
public class BubbleRequest implements ActionItem {
    /**
     * The fields are final and package-visible: they are read directly, and a request never
     * changes once made.
     */
    final PlacedWidget widget;
    final int xOffset;
    final int yOffset;
    final CompassAnchor alignment;

    public BubbleRequest(final PlacedWidget widget, final int xOffset, final int yOffset, final CompassAnchor alignment) {
        this.widget = widget;
        this.xOffset = xOffset;
        this.yOffset = yOffset;
        this.alignment = alignment;
    }
}
