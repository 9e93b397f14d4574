package unnamed;

/**
 * Places an element again next to the mouse cursor.
 */
public interface LayoutCallback {
    void alignToCursor();
}
