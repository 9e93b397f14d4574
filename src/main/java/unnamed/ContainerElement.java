package unnamed;

/**
 * The container widget (Panel2) under another name.
 */
public class ContainerElement extends Panel2 {
    public static ContainerElement checkOut() {
        final ContainerElement element = new ContainerElement();
        element.onCheckOut();
        return element;
    }
}
