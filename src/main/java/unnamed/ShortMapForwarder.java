/*
 * Visitor that puts each visited key and short value into the target buffer and returns true for
 * every entry.
 */
package unnamed;

class ShortMapForwarder implements ShortVisitor {
    final CompactingBuffer target;

    ShortMapForwarder(final CompactingBuffer target) {
        super();
        this.target = target;
    }

    @Override
    public boolean visit(final int key, final short value) {
        this.target.put(key, value);
        return true;
    }
}
