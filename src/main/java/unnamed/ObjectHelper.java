package unnamed;

import java.util.Objects;

/**
 * Null-safe equality and hash of objects.
 */
final class ObjectHelper {
    private ObjectHelper() {
    }

    public static boolean areEqual(final Object a, final Object b) {
        // Two nulls are equal; null and a non-null never are.
        return Objects.equals(a, b);
    }

    public static int hash(final Object o) {
        // Null hashes to 0.
        return Objects.hashCode(o);
    }
}
