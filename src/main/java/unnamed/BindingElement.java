package unnamed;

/**
 * The property binding (DataBinding) under another name.
 */
public class BindingElement extends DataBinding {
    public static BindingElement checkOut() {
        final BindingElement element = new BindingElement();
        element.onCheckOut();
        return element;
    }
}
