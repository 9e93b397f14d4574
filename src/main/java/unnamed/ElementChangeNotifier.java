package unnamed;

/**
 * Tells the interface's field listeners that the elements of an element list changed
 * ({@link CacheClearListener}, before the cache of loaded entries is emptied).
 */
public final class ElementChangeNotifier {
    /** The field named in the news. */
    public static final String ELEMENTS = "elements";

    private ElementChangeNotifier() {
    }

    public static void notifyChanged() {
        // The source sent is the class itself, so listeners get no instance state.
        PropertyBus.getInstance().fieldsChanged(ElementChangeNotifier.class, ELEMENTS);
    }
}
