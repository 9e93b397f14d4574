package unnamed;

/**
 * Image widget: it shows the pixmap of its style (or a bound texture) at its display size,
 * scaled to the widget when scaled is set, keeping its aspect ratio when asked.
 */
public class Icon extends ContainerWidget {
    public static final String TAG = "Image";

    /**
     * A null display size means the preferred size comes from the superclass.
     */
    protected ExtendedDimension displaySize;
    protected boolean scaled;
    protected boolean keepAspectRatio;

    @Override
    public String getTag() {
        return TAG;
    }

    /**
     * An image's appearance may draw it through a shader (greyed, tinted).
     */
    @Override
    protected Appearance createAppearance() {
        return new ShaderAppearance();
    }

    public ExtendedDimension getDisplaySize() {
        return displaySize;
    }

    public void setDisplaySize(final ExtendedDimension displaySize) {
        this.displaySize = displaySize;
        // Only a display size change invalidates the layout. The scaled and aspect flags change
        // drawing, not the preferred size.
        invalidateLayout();
    }

    public boolean isScaled() {
        return scaled;
    }

    public void setScaled(final boolean scaled) {
        this.scaled = scaled;
    }

    public boolean isKeepAspectRatio() {
        return keepAspectRatio;
    }

    public void setKeepAspectRatio(final boolean keepAspectRatio) {
        this.keepAspectRatio = keepAspectRatio;
    }

    @Override
    protected ExtendedDimension getContentPreferredSize() {
        if (displaySize != null) {
            // A copy is returned so that callers cannot change the stored display size.
            return new ExtendedDimension(displaySize.width, displaySize.height);
        }
        return super.getContentPreferredSize();
    }

    /**
     * Size the image is drawn at inside the given room: the room when scaled (fitted to keep
     * the display size's ratio when asked), the display size otherwise.
     */
    public ExtendedDimension getDrawSize(final int width, final int height) {
        // With no usable display size, such as null or a zero or negative side, the image fills
        // the whole room whatever the flags say.
        if (displaySize == null || displaySize.width <= 0 || displaySize.height <= 0) {
            return new ExtendedDimension(width, height);
        }
        if (!scaled) {
            return new ExtendedDimension(displaySize.width, displaySize.height);
        }
        if (!keepAspectRatio) {
            return new ExtendedDimension(width, height);
        }
        // The smaller scale factor keeps both sides inside the room. For a 200x100 room and a
        // 50x40 image, the factor is min(4, 2.5) = 2.5, giving 125x100.
        final float ratio = Math.min((float) width / displaySize.width, (float) height / displaySize.height);
        return new ExtendedDimension(Math.round(displaySize.width * ratio), Math.round(displaySize.height * ratio));
    }

    @Override
    public void resetDefaults() {
        super.resetDefaults();
        displaySize = null;
        scaled = false;
        keepAspectRatio = false;
    }

    @Override
    public void copyTo(final UiElement copy) {
        super.copyTo(copy);
        if (copy instanceof Icon) {
            final Icon i = (Icon) copy;
            // The display size is copied so that the two widgets do not share one object. The
            // flags are copied only when the target is also an Icon.
            i.displaySize = displaySize == null ? null : displaySize.copy();
            i.scaled = scaled;
            i.keepAspectRatio = keepAspectRatio;
        }
    }
}
