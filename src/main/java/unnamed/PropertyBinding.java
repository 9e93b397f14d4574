package unnamed;

/**
 * The property binding (DataBinding) under another name.
 */
public class PropertyBinding extends DataBinding {
    /**
     * A new instance each call, already through onCheckOut before it is returned.
     */
    public static PropertyBinding checkOut() {
        final PropertyBinding element = new PropertyBinding();
        element.onCheckOut();
        return element;
    }
}
