package unnamed;

/**
 * The linear layout (LinearLayout) under another name.
 */
public class BoxLayout extends LinearLayout {
    /**
     * Runs onCheckOut on the new layout before handing it out.
     */
    public static BoxLayout checkOut() {
        final BoxLayout element = new BoxLayout();
        element.onCheckOut();
        return element;
    }
}
