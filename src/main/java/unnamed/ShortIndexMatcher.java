/*
 * contains is true only when the index lookup for i is non-negative and the short stored at i
 * equals the given value.
 */
package unnamed;

final class ShortIndexMatcher implements ShortVisitor {
    private final CompactingBuffer indexes;

    ShortIndexMatcher(CompactingBuffer indexes) {
        this.indexes = indexes;
    }

    public final boolean contains(int i, short value) {
        return this.indexes.index(i) >= 0 && matchesValue(value, this.indexes.get(i));
    }

    private final boolean matchesValue(short value, short other) {
        return value == other;
    }
}
