/*
 * Pairs a cell rectangle with a container widget: contains tests a cell against the rectangle, and
 * activate and hide set the widget's visibility.
 */
package unnamed;

import org.apache.log4j.Logger;

class RegionVisibility {
    public static final Logger logger;
    private final CellRect region;
    private final ContainerWidget view;

    RegionVisibility(final CellRect region, final ContainerWidget panel) {
        this.region = region;
        this.view = panel;
    }

    boolean contains(final int cellX, final int cellY) {
        return this.region.contains(cellX, cellY);
    }

    void activate() {
        this.view.setVisible(true);
    }

    void hide() {
        this.view.setVisible(false);
    }

    static {
        logger = Logger.getLogger(RegionVisibility.class);
    }
}
