package unnamed;

/**
 * A value with the index (key) it is stored under, for sorting entries while remembering where
 * each one came from.
 */
public class IndexedValue<T> {
    /**
     * Set once, so a value keeps its original key through any reordering.
     */
    public final int index;
    public final T value;

    public IndexedValue(final int index, final T value) {
        this.index = index;
        this.value = value;
    }
}
