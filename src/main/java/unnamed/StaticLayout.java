package unnamed;

/**
 * The static layout (ContentSizer) under another name.
 */
public class StaticLayout extends ContentSizer {
    public static StaticLayout checkOut() {
        final StaticLayout element = new StaticLayout();
        // Always a new instance; onCheckOut runs before it is handed out.
        element.onCheckOut();
        return element;
    }
}
