package unnamed;

/**
 * Sums a hash over every key/value entry it is applied to.
 */
final class ChecksumAccumulator implements LongIntProcedure {
    private int checksum;
    final LongIntHashMap source;

    ChecksumAccumulator(final LongIntHashMap source) {
        super();
        this.source = source;
        this.checksum = 0;
    }

    public int getChecksum() {
        return this.checksum;
    }

    /**
     * Returns true so iteration continues over every entry. Addition is order-independent, so the
     * sum is the same whatever order the entries are visited in, and int overflow just wraps.
     */
    @Override
    public final boolean execute(final long key, final int value) {
        // Keys are hashed with the source map's own strategy and values with Hashing.hash; XOR
        // pairs each key with its value before summing.
        this.checksum += (this.source.hashingStrategy.computeHashCode(key) ^ Hashing.hash(value));
        return true;
    }
}
