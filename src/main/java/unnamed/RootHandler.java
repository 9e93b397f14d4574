package unnamed;

/**
 * First element of the root container: it gives the root's element map to the windows attached
 * to it that have none.
 */
public class RootHandler extends UiElement {
    private final RootContainer root;

    public RootHandler(final RootContainer root) {
        this.root = root;
    }

    public RootContainer getRoot() {
        return root;
    }

    public void adopt(final UiElement element) {
        // A window that already has an element map keeps it; only a missing one is filled from the
        // root.
        if (element.getElementMap() == null) {
            element.setElementMap(root.getElementMap());
        }
    }
}
