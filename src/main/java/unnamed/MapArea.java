package unnamed;

import java.awt.Rectangle;

/**
 * Free area of the screen beside a reference widget, on the side its alignment names (SOUTH:
 * the area below the reference, ...; none for an area with no side). Places are tried in it
 * from the side touching the reference outward, one widget size at a time.
 */
public class MapArea extends Rectangle {
    private final CompassAnchor alignment;

    public MapArea(final int x, final int y, final int width, final int height, final CompassAnchor alignment) {
        super(x, y, width, height);
        this.alignment = alignment;
    }

    public CompassAnchor getAlignment() {
        return alignment;
    }

    /**
     * First x tried for a widget of the given width: the right end of an area left of the
     * reference (alignment EAST), the left end otherwise.
     */
    public int getStartX(final int widgetWidth) {
        // EAST puts the area left of the reference, so the first place touches its right end: x
        // 100, width 300 and a widget 50 wide start at 350.
        return alignment == CompassAnchor.EAST ? x + width - widgetWidth : x;
    }

    public int getStepX(final int widgetWidth) {
        // Negative for EAST, so the tries walk left, away from the reference.
        return alignment == CompassAnchor.EAST ? -widgetWidth : widgetWidth;
    }

    /**
     * First y tried for a widget of the given height: the far end of an area above the reference
     * (alignment NORTH), the near end otherwise.
     */
    public int getStartY(final int widgetHeight) {
        // y 0, height 200 and a widget 40 high start at 160, the end next to a reference below.
        return alignment == CompassAnchor.NORTH ? y + height - widgetHeight : y;
    }

    public int getStepY(final int widgetHeight) {
        return alignment == CompassAnchor.NORTH ? -widgetHeight : widgetHeight;
    }

    public boolean containsX(final int px) {
        // Half-open: x itself is inside and x + width is not, so areas that touch share no column.
        return px >= x && px < x + width;
    }

    public boolean containsY(final int py) {
        return py >= y && py < y + height;
    }

    public long getSurface() {
        // Negative sides count as 0, and the long product cannot overflow: 50000 x 50000 =
        // 2,500,000,000, past the int range.
        return (long) Math.max(0, width) * Math.max(0, height);
    }
}
