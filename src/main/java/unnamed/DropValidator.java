package unnamed;

/**
 * Task asked, before a drop is accepted, whether the dragged value may be dropped: its callback
 * answers true or false.
 */
public class DropValidator extends AbstractMapTask {
    @Override
    public DragType createNode() {
        return DragType.DROP;
    }

    /**
     * Sets the callback and the element map its arguments are looked up in.
     */
    public void init(final String callback, final ElementMap elementMap) {
        setCallback(callback);
        setElementMap(elementMap);
    }
}
