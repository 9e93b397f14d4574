package unnamed;

/**
 * The border placement (BorderPlacement) under another name.
 */
public class BorderLayoutData extends BorderPlacement {
    /**
     * Gives a BorderLayoutData, not a plain BorderPlacement; the tag stays BorderLayoutData.
     */
    public static BorderLayoutData checkOut() {
        final BorderLayoutData element = new BorderLayoutData();
        element.onCheckOut();
        return element;
    }
}
