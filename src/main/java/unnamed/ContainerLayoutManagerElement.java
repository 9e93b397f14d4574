package unnamed;

/**
 * The static layout (ContentSizer) under another name.
 */
public class ContainerLayoutManagerElement extends ContentSizer {
    public static ContainerLayoutManagerElement checkOut() {
        // onCheckOut runs before the element is handed out, as in ContainerWidget.checkOut.
        final ContainerLayoutManagerElement element = new ContainerLayoutManagerElement();
        element.onCheckOut();
        return element;
    }
}
