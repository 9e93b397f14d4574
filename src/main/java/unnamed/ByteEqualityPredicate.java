/*
 * Predicate that accepts a key/value pair only when the wrapped LongByteHashMap holds that key
 * mapped to an equal byte.
 */
package unnamed;

final class ByteEqualityPredicate implements LongBytePredicate {
    private final LongByteHashMap source;

    ByteEqualityPredicate(LongByteHashMap source) {
        this.source = source;
    }

    @Override
    public final boolean accept(long key, byte value) {
        // A negative indexOf means the key is absent, and the pair is rejected before get is
        // consulted.
        if ((this.source.indexOf(key) < 0) || (!sameByte(value, this.source.get(key)))) {
            return false;
        }
        return true;
    }

    private final boolean sameByte(byte a, byte b) {
        return a == b;
    }
}
