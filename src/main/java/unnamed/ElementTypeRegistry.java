package unnamed;

/**
 * The element types the interface documents can name (BubbleTypeRegistry registers the fight's
 * bubbles, timeline and time point bar): a widget class becomes the XUL tag of that name
 * (TextureLoader); a type that is no widget has nothing to build and is not kept. (ElementRegistry
 * is the end-of-fight report.)
 */
public final class ElementTypeRegistry {
    private static final ElementTypeRegistry INSTANCE = new ElementTypeRegistry();

    private ElementTypeRegistry() {
    }

    public static ElementTypeRegistry getInstance() {
        return INSTANCE;
    }

    public void register(final String name, final Class<?> type) {
        // A class that is not a UiElement is dropped without notice. Once this check passes,
        // asSubclass below cannot fail.
        if (UiElement.class.isAssignableFrom(type)) {
            TextureLoader.registerXulTag(name, type.asSubclass(UiElement.class));
        }
    }
}
