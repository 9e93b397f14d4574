package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Turns collections of names into arrays, as the reflective builders take them.
 */
public final class StringCollections {
    private StringCollections() {
    }

    /**
     * Null gives an empty array; null elements are dropped and the order is kept.
     */
    public static String[] toStringArray(final Collection<String> collection) {
        if (collection == null) {
            // Shared empty array, so a null input gives an empty array rather than null.
            return ByteUtils.EMPTY_STRING_ARRAY;
        }
        final List<String> list = new ArrayList<>(collection.size());
        for (final String element : collection) {
            if (element != null) {
                list.add(element);
            }
        }
        // An empty result returns the shared empty array itself; otherwise toArray makes a new
        // array of the right size.
        return list.toArray(ByteUtils.EMPTY_STRING_ARRAY);
    }
}
