package unnamed;

/**
 * Adds up the hashes of the entries of an {@link IntMap}; the sum does not depend on the order
 * of the visit.
 */
final class EntryHashAccumulator<V> implements IndexedVisitor<V> {

    private final IntMap<V> map;
    private int hash;

    EntryHashAccumulator(final IntMap<V> map) {
        this.map = map;
    }

    public int getHash() {
        return this.hash;
    }

    @Override
    public boolean visit(final int key, final V value) {
        // The sum ignores visit order and wraps on overflow; a null value adds the key's hash
        // only.
        this.hash += Hashing.hash(key) ^ ((value == null) ? 0 : value.hashCode());
        return true;
    }
}
