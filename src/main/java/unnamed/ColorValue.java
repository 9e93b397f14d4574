package unnamed;

/**
 * Colour value of a style attribute (red, green, blue, alpha from 0 to 1).
 */
public class ColorValue extends Color2 {
    public ColorValue(final float red, final float green, final float blue, final float alpha) {
        // Components are stored as given; nothing clamps them to 0 to 1.
        super(red, green, blue, alpha);
    }
}
