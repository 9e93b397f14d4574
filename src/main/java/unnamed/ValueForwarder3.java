/*
 * Visitor that puts every key and value it receives into the target map and always returns true.
 */
package unnamed;

class ValueForwarder3 implements ValueFilter {
    final IntLongHashMap target;

    ValueForwarder3(final IntLongHashMap target) {
        this.target = target;
    }

    @Override
    public boolean matches(final int key, final long value) {
        this.target.put(key, value);
        return true;
    }
}
