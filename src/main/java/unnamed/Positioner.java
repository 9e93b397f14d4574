package unnamed;

/**
 * Layout data of a widget inside a static layout: its size and where it sits. A size along an
 * axis is a number of pixels, a percentage of the parent's content when given as a float
 * (ExtendedDimension(100.0F, 100.0F) fills the parent), or the widget's preferred size when
 * negative (ExtendedDimension(-2, -2)). The place is the alignment anchor, moved by the offsets
 * or put at a percentage of the parent's content.
 */
public class Positioner extends UiElement {
    public static final String TAG = "StaticLayoutData";

    protected ExtendedDimension size;
    protected CompassAnchor align = CompassAnchor.CENTER;
    protected int xOffset;
    protected int yOffset;
    protected Percentage xPerc;
    protected Percentage yPerc;
    protected boolean initValue;
    protected boolean resizeOnce;
    protected boolean resized;
    protected boolean cascadeMethodEnabled;
    protected LayeredWidget referentWidget;
    protected String controlGroup;

    public static Positioner checkOut() {
        final Positioner positioner = new Positioner();
        // Use this instead of the constructor so that the check-out hook runs.
        positioner.onCheckOut();
        return positioner;
    }

    @Override
    public String getTag() {
        return TAG;
    }

    public ExtendedDimension getSize() {
        return size;
    }

    public void setSize(final ExtendedDimension size) {
        this.size = size;
        // A new size has to be applied again, even when resizeOnce is set.
        resized = false;
    }

    /**
     * A plain size in pixels (e.g. the size of the game's root).
     */
    public void setSize(final java.awt.Dimension size) {
        setSize(new ExtendedDimension(size.width, size.height));
    }

    public CompassAnchor getAlign() {
        return align;
    }

    public void setAlign(final CompassAnchor align) {
        // Null falls back to CENTER, so setAlign never stores null.
        this.align = align == null ? CompassAnchor.CENTER : align;
    }

    public int getXOffset() {
        return xOffset;
    }

    public void setXOffset(final int xOffset) {
        this.xOffset = xOffset;
    }

    public int getYOffset() {
        return yOffset;
    }

    public void setYOffset(final int yOffset) {
        this.yOffset = yOffset;
    }

    public void setX(final int x) {
        // x is an offset from the anchor, not an absolute position; the same holds for setY.
        setXOffset(x);
    }

    public void setY(final int y) {
        setYOffset(y);
    }

    /**
     * Places the widget on the side (or at the centre) the region names.
     */
    public void setData(final BorderRegion region) {
        // The region's constant name must match a CompassAnchor name, or valueOf throws
        // IllegalArgumentException.
        setAlign(CompassAnchor.valueOf(region.name()));
    }

    public Percentage getXPerc() {
        return xPerc;
    }

    public void setXPerc(final Percentage xPerc) {
        this.xPerc = xPerc;
    }

    public Percentage getYPerc() {
        return yPerc;
    }

    public void setYPerc(final Percentage yPerc) {
        this.yPerc = yPerc;
    }

    public boolean isInitValue() {
        return initValue;
    }

    /**
     * When set, the place given here is only the starting one: the user may move the widget.
     */
    public void setInitValue(final boolean initValue) {
        this.initValue = initValue;
    }

    public boolean isResizeOnce() {
        return resizeOnce;
    }

    /**
     * When set, the size is applied at the first layout only.
     */
    public void setResizeOnce(final boolean resizeOnce) {
        this.resizeOnce = resizeOnce;
    }

    public boolean isCascadeMethodEnabled() {
        return cascadeMethodEnabled;
    }

    public void setCascadeMethodEnabled(final boolean cascadeMethodEnabled) {
        this.cascadeMethodEnabled = cascadeMethodEnabled;
    }

    public LayeredWidget getReferentWidget() {
        return referentWidget;
    }

    /**
     * The widget this one is placed against instead of its parent.
     */
    public void setReferentWidget(final LayeredWidget referentWidget) {
        this.referentWidget = referentWidget;
    }

    public String getControlGroup() {
        return controlGroup;
    }

    public void setControlGroup(final String controlGroup) {
        this.controlGroup = controlGroup;
    }

    /**
     * Called when the widget is shown again: an initial place may be applied anew.
     */
    public void onShow() {
        resized = false;
    }

    /**
     * x of a widget of the given width in a content area of the given width; a percentage places
     * it in the room left beside it (0 left, 100 right), as PlacedWidget.getXPercInParent reads it.
     */
    public int getX(final int contentWidth, final int width) {
        // Example: content 200, width 50 and 40% give round(150 * 0.4) = 60, plus xOffset. Without
        // a percentage the anchor places the widget within the same 150 of room.
        final int base = xPerc != null ? (int) Math.round((contentWidth - width) * xPerc.getValue() / 100.0) : align.leftOffset(contentWidth - width);
        return base + xOffset;
    }

    /**
     * y (upward from the bottom edge) of a widget of the given height.
     */
    public int getY(final int contentHeight, final int height) {
        // Same rule as getX: content 100, height 20 and 50% give round(80 * 0.5) = 40, plus
        // yOffset.
        final int base = yPerc != null ? (int) Math.round((contentHeight - height) * yPerc.getValue() / 100.0) : align.topOffset(contentHeight - height);
        return base + yOffset;
    }

    /**
     * Size of the widget in a content area of the given size (negative: unknown, percentages
     * then give the preferred size), from the widget's layout data when it is a Positioner.
     */
    public static ExtendedDimension sizeIn(final PlacedWidget widget, final int contentWidth, final int contentHeight) {
        final ExtendedDimension pref = ContentLayout.preferredSizeOf(widget);
        final Object data = widget.getLayoutData();
        // Without a Positioner, or without a size, the preferred size is used.
        if (!(data instanceof Positioner) || ((Positioner) data).size == null) {
            return pref;
        }
        final Positioner positioner = (Positioner) data;
        // After the first sized layout, resizeOnce keeps the widget's current size.
        if (positioner.resizeOnce && positioner.resized) {
            return new ExtendedDimension(widget.getWidth(), widget.getHeight());
        }
        final ExtendedDimension s = positioner.size;
        int width = pref.width;
        int height = pref.height;
        // A preferred width of 0 or more is a percentage and takes precedence over the pixel
        // width; content 640 at 50% gives 320. When the content width is unknown, the preferred
        // width stays.
        if (s.getPrefWidth() >= 0.0F) {
            if (contentWidth >= 0) {
                width = Math.round(contentWidth * s.getPrefWidth() / 100.0F);
            }
        } else if (s.width >= 0) {
            width = s.width;
        }
        if (s.getPrefHeight() >= 0.0F) {
            if (contentHeight >= 0) {
                height = Math.round(contentHeight * s.getPrefHeight() / 100.0F);
            }
        } else if (s.height >= 0) {
            height = s.height;
        }
        // Only a layout with both content sizes known marks the size as applied, so a pass with
        // unknown content does not use up resizeOnce.
        if (contentWidth >= 0 && contentHeight >= 0) {
            positioner.resized = true;
        }
        return new ExtendedDimension(width, height);
    }

    @Override
    public void onAttributesInitialized() {
        super.onAttributesInitialized();
        // Once its attributes are read, the positioner becomes its parent's layout data; a parent
        // that is not a PlacedWidget gets nothing.
        if (parent instanceof PlacedWidget) {
            ((PlacedWidget) parent).setLayoutData(this);
        }
    }

    @Override
    public void resetDefaults() {
        super.resetDefaults();
        // Every field below goes back to the value a new Positioner has.
        size = null;
        align = CompassAnchor.CENTER;
        xOffset = 0;
        yOffset = 0;
        xPerc = null;
        yPerc = null;
        initValue = false;
        resizeOnce = false;
        resized = false;
        cascadeMethodEnabled = false;
        referentWidget = null;
        controlGroup = null;
    }

    @Override
    public void copyTo(final UiElement copy) {
        super.copyTo(copy);
        if (copy instanceof Positioner) {
            final Positioner p = (Positioner) copy;
            // size is copied, so the copy can change it alone. The percentages and referentWidget
            // are shared, and resized is left as the copy has it.
            p.size = size == null ? null : size.copy();
            p.align = align;
            p.xOffset = xOffset;
            p.yOffset = yOffset;
            p.xPerc = xPerc;
            p.yPerc = yPerc;
            p.initValue = initValue;
            p.resizeOnce = resizeOnce;
            p.cascadeMethodEnabled = cascadeMethodEnabled;
            p.referentWidget = referentWidget;
            p.controlGroup = controlGroup;
        }
    }
}
