package unnamed;

/**
 * The static layout data (Positioner) under another name.
 */
public class StaticLayoutData extends Positioner {
    public static StaticLayoutData checkOut() {
        final StaticLayoutData element = new StaticLayoutData();
        // Always a new instance; onCheckOut runs before it is handed out.
        element.onCheckOut();
        return element;
    }
}
