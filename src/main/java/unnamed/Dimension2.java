package unnamed;

/**
 * A width and height given in whole pixels, as widgets take them for their preferred size.
 */
public class Dimension2 extends ExtendedDimension {
    public Dimension2(final int width, final int height) {
        super(width, height);
    }
}
