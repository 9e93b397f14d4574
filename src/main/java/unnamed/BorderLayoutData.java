package unnamed;

/**
 * The border placement (Placement2) under another name.
 */
public class BorderLayoutData extends Placement2 {
    public static BorderLayoutData checkOut() {
        final BorderLayoutData element = new BorderLayoutData();
        element.onCheckOut();
        return element;
    }
}
