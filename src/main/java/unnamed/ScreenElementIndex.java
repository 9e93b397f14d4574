package unnamed;

/**
 * Screen index of a scene element: the layer and order a ValueStore holds once the scene has
 * registered it. A cleared element holds the CLEARED layer and is registered again at its next
 * draw.
 */
public final class ScreenElementIndex {
    public static final int CLEARED = -1;

    private ScreenElementIndex() {
    }

    public static void clear(final ValueStore element) {
        // Writes the CLEARED layer with order 0, which isCleared then detects.
        element.write(CLEARED, (short) 0);
    }

    public static boolean isCleared(final ValueStore element) {
        return element.readCount() == CLEARED;
    }

    /** Asks for the element to be registered by the scene at its next draw. */
    public static void register(final ValueStore element) {
        // Registering is only clearing: the scene picks up a cleared element at its next draw.
        clear(element);
    }
}
