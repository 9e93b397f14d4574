package unnamed;

/**
 * Piece of an appearance filling the area it is laid out in with one colour.
 */
public class ColorFill extends DecoratorElement {
    public static final String TAG = "PlainBackground";
    public static final int COLOR_HASH = "color".hashCode();

    protected Color2 color;
    protected int areaX;
    protected int areaY;
    protected int areaWidth;
    protected int areaHeight;

    public static ColorFill checkOut() {
        final ColorFill fill = new ColorFill();
        fill.onCheckOut();
        return fill;
    }

    @Override
    public String getTag() {
        return TAG;
    }

    public Color2 getColor() {
        return color;
    }

    public void setColor(final Color2 color) {
        this.color = color;
        // Marks the appearance's meshes for rebuilding so the new colour shows. With no appearance
        // yet, only the field changes.
        if (decoratorAppearance != null) {
            decoratorAppearance.setNeedsToResetMeshes();
        }
    }

    public void setColor(final java.awt.Color color) {
        // AWT components run from 0 to 255, so 255 gives 1.0 and 128 about 0.502.
        setColor(new Color2(color.getRed() / 255.0F, color.getGreen() / 255.0F, color.getBlue() / 255.0F, color.getAlpha() / 255.0F));
    }

    @Override
    public void layout(final int areaX, final int areaY, final int areaWidth, final int areaHeight) {
        // Only stored; nothing here asks for a redraw.
        this.areaX = areaX;
        this.areaY = areaY;
        this.areaWidth = areaWidth;
        this.areaHeight = areaHeight;
    }

    public int getAreaX() {
        return areaX;
    }

    public int getAreaY() {
        return areaY;
    }

    public int getAreaWidth() {
        return areaWidth;
    }

    public int getAreaHeight() {
        return areaHeight;
    }

    @Override
    public void resetDefaults() {
        super.resetDefaults();
        // The area is zeroed as well, so a reused fill has no size until its next layout.
        color = null;
        areaX = 0;
        areaY = 0;
        areaWidth = 0;
        areaHeight = 0;
    }

    @Override
    public void copyTo(final UiElement copy) {
        super.copyTo(copy);
        // Unlike ColorElement, the Color2 is shared, not copied, and the area is not copied.
        if (copy instanceof ColorFill) {
            ((ColorFill) copy).color = color;
        }
    }

    @Override
    public boolean setPropertyAttribute(final int hash, final Object value) {
        // null is accepted and clears the colour. A value of any other type falls through to
        // super.
        if (hash == COLOR_HASH && (value == null || value instanceof Color2)) {
            setColor((Color2) value);
            return true;
        }
        return super.setPropertyAttribute(hash, value);
    }
}
