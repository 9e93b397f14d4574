package unnamed;

/**
 * Border layout: each child goes in the region its BorderPlacement data names (the centre when it
 * has none). North and south take the whole width at their preferred height, west and east the
 * height left at their preferred width, the centre what remains.
 */
public class BorderLayoutElement extends ContentLayout {
    public static final String TAG = "BorderLayout";

    @Override
    public String getTag() {
        return TAG;
    }

    public static BorderRegion regionOf(final PlacedWidget widget) {
        final Object data = widget.getLayoutData();
        // Any layout data other than a BorderPlacement also counts as the centre.
        return data instanceof BorderPlacement ? ((BorderPlacement) data).getData() : BorderRegion.CENTER;
    }

    private ExtendedDimension measure(final ContainerWidget panel, final boolean preferred) {
        int northSouthWidth = 0;
        int northSouthHeight = 0;
        int middleWidth = 0;
        int middleHeight = 0;
        for (final PlacedWidget child : panel.getWidgetChildren()) {
            // Hidden children take no room in the measure.
            if (!isShown(child)) {
                continue;
            }
            final ExtendedDimension d = preferred ? preferredSizeOf(child) : minSizeOf(child);
            switch (regionOf(child)) {
                case NORTH:
                case SOUTH:
                    northSouthWidth = Math.max(northSouthWidth, d.width);
                    // North and south stack, so their heights add and the widest sets the width.
                    northSouthHeight += d.height;
                    break;
                default:
                    // West, east and centre sit side by side: their widths add and the tallest
                    // sets the height.
                    middleWidth += d.width;
                    middleHeight = Math.max(middleHeight, d.height);
                    break;
            }
        }
        // Example: north 100x20, west 30x50 and centre 60x40 give 100x70.
        return new ExtendedDimension(Math.max(northSouthWidth, middleWidth), northSouthHeight + middleHeight);
    }

    @Override
    public ExtendedDimension getContentMinSize(final ContainerWidget panel) {
        return measure(panel, false);
    }

    @Override
    public ExtendedDimension getContentPreferedSize(final ContainerWidget panel) {
        return measure(panel, true);
    }

    @Override
    public void layoutContent(final ContainerWidget panel) {
        final int left = leftInset(panel);
        final int bottom = bottomInset(panel);
        final int width = contentWidth(panel);
        final int height = contentHeight(panel);
        // y grows upward: north children are placed from the top down, south ones from the floor
        // up.
        int top = height;
        int floor = 0;
        for (final PlacedWidget child : panel.getWidgetChildren()) {
            final BorderRegion region = regionOf(child);
            // Children go in list order, so an earlier north child sits nearer the top.
            if (isShown(child) && (region == BorderRegion.NORTH || region == BorderRegion.SOUTH)) {
                // A child gets its preferred height, cut to what is left and never below 0.
                final int h = Math.min(preferredSizeOf(child).height, Math.max(0, top - floor));
                child.setSize(width, h);
                if (region == BorderRegion.NORTH) {
                    top -= h;
                    child.setPosition(left, bottom + top);
                } else {
                    child.setPosition(left, bottom + floor);
                    floor += h;
                }
            }
        }
        // The height between the north and south bands; 0 when they fill the panel.
        final int middleHeight = Math.max(0, top - floor);
        int westEdge = 0;
        int eastEdge = width;
        for (final PlacedWidget child : panel.getWidgetChildren()) {
            final BorderRegion region = regionOf(child);
            if (isShown(child) && (region == BorderRegion.WEST || region == BorderRegion.EAST)) {
                // Widths are likewise cut to the room left between the sides already placed.
                final int w = Math.min(preferredSizeOf(child).width, Math.max(0, eastEdge - westEdge));
                child.setSize(w, middleHeight);
                if (region == BorderRegion.WEST) {
                    child.setPosition(left + westEdge, bottom + floor);
                    westEdge += w;
                } else {
                    eastEdge -= w;
                    child.setPosition(left + eastEdge, bottom + floor);
                }
            }
        }
        // Every centre child gets the same rectangle: what west and east left.
        for (final PlacedWidget child : panel.getWidgetChildren()) {
            if (regionOf(child) == BorderRegion.CENTER) {
                child.setSize(Math.max(0, eastEdge - westEdge), middleHeight);
                child.setPosition(left + westEdge, bottom + floor);
            }
        }
    }
}
