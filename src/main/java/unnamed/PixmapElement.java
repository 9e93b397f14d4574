package unnamed;

/**
 * The image widget (Icon) under another name.
 */
public class PixmapElement extends Icon {
    /**
     * Always a new element, readied by onCheckOut before it is returned.
     */
    public static PixmapElement checkOut() {
        final PixmapElement element = new PixmapElement();
        element.onCheckOut();
        return element;
    }
}
