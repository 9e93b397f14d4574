package unnamed;

/**
 * The cursors the game draws itself; the cursor types that are such are registered for this
 * class.
 */
public final class CustomCursor {
    /**
     * Never instantiated; the class is used only as a type.
     */
    private CustomCursor() {
    }
}
