package unnamed;

/**
 * First element of the root container: it gives the root's element map to the windows attached
 * to it that have none.
 */
public class RootHandler extends Container2 {
    private final RootContainer root;

    public RootHandler(final RootContainer root) {
        this.root = root;
    }

    public RootContainer getRoot() {
        return root;
    }

    public void adopt(final Container2 element) {
        if (element.getElementMap() == null) {
            element.setElementMap(root.getElementMap());
        }
    }
}
