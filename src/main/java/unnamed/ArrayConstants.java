package unnamed;

/**
 * Shared empty arrays.
 */
public final class ArrayConstants {
    /**
     * One shared zero-length array; having no elements, it has nothing that can be changed.
     */
    public static final int[] EMPTY_INT_ARRAY = new int[0];

    private ArrayConstants() {
    }
}
