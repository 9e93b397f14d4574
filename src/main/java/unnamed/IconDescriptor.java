package unnamed;

/**
 * An icon of a timed widget: an image file, or, without one, a colour that fills the icon's
 * panel (what TimedWidget.build draws).
 */
public final class IconDescriptor {
    private final IconImage image;
    private final Color2 color;

    /**
     * An icon drawn from an image file.
     */
    public IconDescriptor(final IconImage image) {
        this(image, null);
    }

    /**
     * An icon filled with one colour.
     */
    public IconDescriptor(final Color2 color) {
        this(null, color);
    }

    /**
     * Both the image and the colour may be null. hasImage looks only at the image, so an icon with
     * both set draws the image.
     */
    public IconDescriptor(final IconImage image, final Color2 color) {
        this.image = image;
        this.color = color;
    }

    public boolean hasImage() {
        return this.image != null;
    }

    public IconImage getImage() {
        return this.image;
    }

    public Color2 getColor() {
        return this.color;
    }
}
