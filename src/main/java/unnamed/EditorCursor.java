package unnamed;

/**
 * The cell under the haven-world editor's cursor (x, y and altitude), where its ground tools act;
 * the first cell (0, 0, 0) until the editor moves it.
 */
public final class EditorCursor {
    private static int x;
    private static int y;
    private static int z;

    /**
     * No instances: the cursor is one static cell.
     */
    private EditorCursor() {
    }

    public static int getX() {
        return x;
    }

    public static int getY() {
        return y;
    }

    public static int getZ() {
        return z;
    }
}
