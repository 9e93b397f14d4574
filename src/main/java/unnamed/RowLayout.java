package unnamed;

/**
 * The linear layout (LinearLayout) under another name.
 */
public class RowLayout extends LinearLayout {
    public static RowLayout checkOut() {
        final RowLayout element = new RowLayout();
        // onCheckOut runs before the layout is handed out.
        element.onCheckOut();
        return element;
    }
}
