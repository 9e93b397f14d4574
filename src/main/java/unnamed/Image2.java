package unnamed;

/**
 * The image widget under the name the widget factories use ({@link ImageFactory}); it shows its
 * image as {@link Icon} does.
 */
public class Image2 extends Icon {
}
