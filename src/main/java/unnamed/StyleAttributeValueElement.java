package unnamed;

/**
 * Named colour of a style (the colour of its part named so, e.g. "progressBar").
 */
public class StyleAttributeValueElement extends ColorElement {
    public static StyleAttributeValueElement checkOut() {
        final StyleAttributeValueElement element = new StyleAttributeValueElement();
        // The check-out hook runs before the element is handed out.
        element.onCheckOut();
        return element;
    }
}
