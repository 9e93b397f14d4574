package unnamed;

/**
 * Sums a hash over every key/value entry it is applied to: the key hashed as its map hashes it,
 * xor the value's hash. It serves the int-keyed maps of shorts and the long-keyed maps of ints.
 */
final class ChecksumAccumulator implements ShortVisitor, LongIntProcedure {
    private int checksum;
    /** The map whose entries are summed (an IndexedArray or a HashType map). */
    final Object source;

    ChecksumAccumulator(final Object source) {
        this.source = source;
        this.checksum = 0;
    }

    public int getChecksum() {
        return this.checksum;
    }

    @Override
    public final boolean visit(final int index, final short value) {
        // Sum of per-entry XORs, so visiting order does not change the result; int overflow wraps
        // silently.
        final int keyHash = this.source instanceof IndexedArray ? ((IndexedArray) this.source).computeHashCode(index) : Hashing.hash(index);
        this.checksum += keyHash ^ Hashing.hash(value);
        // Returning true keeps the visit going over every entry.
        return true;
    }

    @Override
    public final boolean execute(final long key, final int value) {
        final int keyHash = this.source instanceof HashType ? ((HashType) this.source).computeHashCode(key) : Hashing.hash(key);
        this.checksum += keyHash ^ Hashing.hash(value);
        return true;
    }
}
