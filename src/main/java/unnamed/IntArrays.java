package unnamed;

/**
 * Helpers on int arrays.
 */
public final class IntArrays {
    /**
     * Shared by every empty copy; having no elements, it cannot be changed.
     */
    public static final int[] EMPTY = new int[0];

    private IntArrays() {
    }

    /**
     * A copy of the array; null and empty give the shared empty array.
     */
    public static int[] copy(final int[] array) {
        if (array == null || array.length == 0) {
            return EMPTY;
        }
        return array.clone();
    }
}
