package unnamed;

/**
 * The container widget (ContainerWidget) under another name.
 */
public class ContainerElement extends ContainerWidget {
    /**
     * Runs onCheckOut before returning, so callers always receive a checked-out element.
     */
    public static ContainerElement checkOut() {
        final ContainerElement element = new ContainerElement();
        element.onCheckOut();
        return element;
    }
}
