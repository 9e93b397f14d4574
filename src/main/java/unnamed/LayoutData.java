package unnamed;

/**
 * The static layout data (Positioner) under another name.
 */
public class LayoutData extends Positioner {
    public static LayoutData checkOut() {
        final LayoutData element = new LayoutData();
        element.onCheckOut();
        return element;
    }
}
