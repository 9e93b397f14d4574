package unnamed;

/**
 * Accumulates a hash code over the key/value entries of a ByteMap.
 */
final class HashAccumulator2 implements ByteVisitor {
    private int hash;
    final ByteMap map;

    HashAccumulator2(final ByteMap map) {
        this.map = map;
        this.hash = 0;
    }

    public int getHash() {
        return this.hash;
    }

    @Override
    public final boolean visit(final int n, final byte b) {
        // Addition is order independent, so iteration order does not change the hash; overflow
        // wraps.
        this.hash += (this.map.strategy.map(n) ^ Hashing.hash(b));
        // Never stops the walk, so every entry contributes.
        return true;
    }
}
