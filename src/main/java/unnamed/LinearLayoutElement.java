package unnamed;

/**
 * The linear layout (LinearLayout) under another name.
 */
public class LinearLayoutElement extends LinearLayout {
    public static LinearLayoutElement checkOut() {
        // Inherits getTag, so this element also reports RowLayout.
        final LinearLayoutElement element = new LinearLayoutElement();
        element.onCheckOut();
        return element;
    }
}
