package unnamed;

import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;

/**
 * The frame a list lays over its highlighted cell (GridList.highlight).
 */
public class HighlightFrame extends ContainerWidget {
    /**
     * Covers the cell at that position and of that size, inside the list's insets.
     */
    public void setBounds(final Point position, final Dimension size, final Insets insets) {
        // Only the left and bottom insets shift it. For example, position (10,20) with left 2 and
        // bottom 3 gives (12,23).
        setPosition(position.x + insets.left, position.y + insets.bottom);
        setSize(size);
    }
}
