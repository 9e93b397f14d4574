package unnamed;

/**
 * Static layout: each child takes the size and place its layout data (a Positioner) asks for,
 * its preferred size at the centre otherwise. With adaptToContentSize the panel's preferred
 * size is the room its children take, their offsets included.
 */
public class ContentSizer extends ContentLayout {
    public static final String TAG = "StaticLayout";

    public static ContentSizer checkOut() {
        final ContentSizer sizer = new ContentSizer();
        // The sizer is prepared by onCheckOut before it is handed out.
        sizer.onCheckOut();
        return sizer;
    }

    @Override
    public String getTag() {
        return TAG;
    }

    @Override
    public ExtendedDimension getContentMinSize(final ContainerWidget panel) {
        // Minimum equals preferred, so the panel never shrinks below the room its children take.
        return getContentPreferedSize(panel);
    }

    @Override
    public ExtendedDimension getContentPreferedSize(final ContainerWidget panel) {
        if (!adaptToContentSize) {
            // Without adaptToContentSize the panel asks for no room, and its size comes from
            // elsewhere.
            return new ExtendedDimension(0, 0);
        }
        int width = 0;
        int height = 0;
        for (final PlacedWidget child : panel.getWidgetChildren()) {
            // Hidden children take no room.
            if (!isShown(child)) {
                continue;
            }
            final ExtendedDimension size = Positioner.sizeIn(child, -1, -1);
            final Object data = child.getLayoutData();
            int dx = 0;
            int dy = 0;
            if (data instanceof Positioner) {
                // a child centred along an axis and moved off the centre needs the move on both sides
                final CompassAnchor align = ((Positioner) data).getAlign();
                // An axis counts as centred when the anchor's offset for a gap of 2 is 1. For
                // example, a child centred horizontally, 40 wide and moved 10 off the centre,
                // needs 40 + 2 * 10 = 60.
                dx = Math.abs(((Positioner) data).getXOffset()) * (align.leftOffset(2) == 1 ? 2 : 1);
                dy = Math.abs(((Positioner) data).getYOffset()) * (align.topOffset(2) == 1 ? 2 : 1);
            }
            // The panel takes the largest extent among its children, not their sum, since children
            // do not push one another.
            width = Math.max(width, size.width + dx);
            height = Math.max(height, size.height + dy);
        }
        return new ExtendedDimension(width, height);
    }

    @Override
    public void layoutContent(final ContainerWidget panel) {
        final int width = contentWidth(panel);
        final int height = contentHeight(panel);
        for (final PlacedWidget child : panel.getWidgetChildren()) {
            final ExtendedDimension size = Positioner.sizeIn(child, width, height);
            child.setSize(size.width, size.height);
            final Object data = child.getLayoutData();
            if (data instanceof Positioner) {
                final Positioner positioner = (Positioner) data;
                child.setPosition(leftInset(panel) + positioner.getX(width, size.width), bottomInset(panel) + positioner.getY(height, size.height));
            } else {
                // A child without a Positioner is centred on both axes in the content area.
                child.setPosition(leftInset(panel) + CompassAnchor.CENTER.leftOffset(width - size.width), bottomInset(panel) + CompassAnchor.CENTER.topOffset(height - size.height));
            }
        }
    }
}
