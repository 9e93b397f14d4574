package unnamed;

/**
 * Small helpers on arrays.
 */
public final class ArrayTools {
    private ArrayTools() {
    }

    /**
     * True for a null array as for an array without elements (the binary records leave a list
     * they did not read null).
     */
    public static <T> boolean isEmpty(final T[] array) {
        // The null test comes first, so length is never read on null.
        return array == null || array.length == 0;
    }
}
