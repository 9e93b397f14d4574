package unnamed;

/**
 * A width and height given in whole pixels, as widgets take them for their preferred size.
 */
public class PixelDimension extends ExtendedDimension {
    /**
     * Both values go unchanged to ExtendedDimension, with no check here.
     */
    public PixelDimension(final int width, final int height) {
        super(width, height);
    }
}
