package unnamed;

/**
 * Lays the panel's children out in one row (horizontal) or one column, first child at the west
 * or at the top, with a gap between them. Expandable children share the room left along the
 * line and fill the line across it; the others keep their preferred size, aligned across the
 * line by their Aligner (else by the layout's alignment). When no child expands, the whole run
 * is placed along the line by the layout's alignment.
 */
public class LinearLayout extends ContentLayout {
    /**
     * getTag reports this string, not the class name, for rows and columns alike.
     */
    public static final String TAG = "RowLayout";

    protected boolean horizontal = true;
    protected CompassAnchor align = CompassAnchor.CENTER;
    protected short hgap;
    protected short vgap;

    public static LinearLayout checkOut() {
        final LinearLayout layout = new LinearLayout();
        layout.onCheckOut();
        return layout;
    }

    @Override
    public String getTag() {
        return TAG;
    }

    public boolean isHorizontal() {
        return horizontal;
    }

    public void setHorizontal(final boolean horizontal) {
        this.horizontal = horizontal;
    }

    public CompassAnchor getAlign() {
        return align;
    }

    public void setAlign(final CompassAnchor align) {
        // A null align falls back to CENTER, so the offset calls in layoutContent never see null.
        this.align = align == null ? CompassAnchor.CENTER : align;
    }

    public short getHgap() {
        return hgap;
    }

    public void setHgap(final short hgap) {
        this.hgap = hgap;
    }

    public short getVgap() {
        return vgap;
    }

    public void setVgap(final short vgap) {
        this.vgap = vgap;
    }

    private int gap() {
        // Only the gap along the line is used; the other one is ignored in this direction.
        return horizontal ? hgap : vgap;
    }

    private ExtendedDimension measure(final ContainerWidget panel, final boolean preferred) {
        int along = 0;
        int across = 0;
        int count = 0;
        for (final PlacedWidget child : panel.getWidgetChildren()) {
            if (!isShown(child)) {
                continue;
            }
            final ExtendedDimension d = preferred ? preferredSizeOf(child) : minSizeOf(child);
            along += horizontal ? d.width : d.height;
            across = Math.max(across, horizontal ? d.height : d.width);
            count++;
        }
        // Gaps go only between shown children: 3 children with gap 4 add 8; one or none add
        // nothing.
        along += Math.max(0, count - 1) * gap();
        // For a column, along and across swap back into width and height.
        return horizontal ? new ExtendedDimension(along, across) : new ExtendedDimension(across, along);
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
        final int width = contentWidth(panel);
        final int height = contentHeight(panel);
        final int lineLength = horizontal ? width : height;
        final int lineWidth = horizontal ? height : width;
        int fixed = 0;
        int expanding = 0;
        int count = 0;
        for (final PlacedWidget child : panel.getWidgetChildren()) {
            if (!isShown(child)) {
                continue;
            }
            count++;
            if (isExpandable(child)) {
                expanding++;
            } else {
                final ExtendedDimension d = preferredSizeOf(child);
                fixed += horizontal ? d.width : d.height;
            }
        }
        final int gaps = Math.max(0, count - 1) * gap();
        // Never negative: when fixed children and gaps overflow the line, expanders get 0.
        final int room = Math.max(0, lineLength - fixed - gaps);
        // Integer division drops the remainder: room 10 shared by 3 expanders gives 3 each,
        // leaving 1 unused.
        final int share = expanding == 0 ? 0 : room / expanding;
        // used equals lineLength unless a remainder was dropped or the line overflowed.
        final int used = fixed + gaps + share * expanding;
        // With nothing to stretch, the run itself is aligned along the line.
        int pos = expanding == 0 ? (horizontal ? align.leftOffset(lineLength - used) : align.topOffset(lineLength - used) + used) : (horizontal ? 0 : lineLength);
        for (final PlacedWidget child : panel.getWidgetChildren()) {
            if (!isShown(child)) {
                continue;
            }
            final boolean expands = isExpandable(child);
            // Measured for every child, though an expander's preferred length is then ignored.
            final ExtendedDimension d = preferredSizeOf(child);
            final int length = expands ? share : (horizontal ? d.width : d.height);
            // Expanders fill the line across; the others keep their preferred thickness, cut to
            // the line's width.
            final int thickness = expands ? lineWidth : Math.min(lineWidth, horizontal ? d.height : d.width);
            // A child's own Aligner replaces the layout's alignment, and only across the line.
            final CompassAnchor crossAlign = child.getLayoutData() instanceof Aligner ? ((Aligner) child.getLayoutData()).getAlign() : align;
            if (horizontal) {
                child.setSize(length, thickness);
                child.setPosition(leftInset(panel) + pos, bottomInset(panel) + crossAlign.topOffset(lineWidth - thickness));
                // The gap follows every child, the last one included; only the next child's
                // position uses it.
                pos += length + gap();
            } else {
                // Positions count up from the bottom, so a column steps pos down by the child's
                // length before placing it, putting the first child on top.
                pos -= length;
                child.setSize(thickness, length);
                child.setPosition(leftInset(panel) + crossAlign.leftOffset(lineWidth - thickness), bottomInset(panel) + pos);
                pos -= gap();
            }
        }
    }

    @Override
    public void resetDefaults() {
        super.resetDefaults();
        // Same values as the field initialisers, so a reused layout starts like a new one.
        horizontal = true;
        align = CompassAnchor.CENTER;
        hgap = 0;
        vgap = 0;
    }

    @Override
    public void copyTo(final UiElement copy) {
        super.copyTo(copy);
        // Only a LinearLayout copy receives direction, alignment and gaps; any other copy gets the
        // base fields alone.
        if (copy instanceof LinearLayout) {
            final LinearLayout l = (LinearLayout) copy;
            l.horizontal = horizontal;
            l.align = align;
            l.hgap = hgap;
            l.vgap = vgap;
        }
    }
}
