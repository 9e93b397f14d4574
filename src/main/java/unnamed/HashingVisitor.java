/*
 * Visitor that adds, for every visited entry, the owner's key hash XOR the value's hash; summing
 * makes the result independent of visit order, and returning true keeps the iteration going.
 */
package unnamed;

final class HashingVisitor implements ValueFilter {
    private int hash;
    final IntLongHashMap owner;

    HashingVisitor(IntLongHashMap owner) {
        this.owner = owner;
        this.hash = 0;
    }

    public int getHash() {
        return this.hash;
    }

    @Override
    public final boolean matches(int key, long value) {
        this.hash += owner.computeHashCode(key) ^ Hashing.hash(value);
        return true;
    }
}
