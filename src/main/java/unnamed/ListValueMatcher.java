/*
 * Visitor that returns true for a key/value pair only when the IntMap holds that key and its
 * stored value is equal to it.
 */
package unnamed;

final class ListValueMatcher
implements IndexedVisitor {
    private final IntMap list;

    ListValueMatcher(IntMap list) {
        this.list = list;
    }

    @Override
    public final boolean visit(int key, Object value) {
        return this.list.index(key) >= 0 && this.valueEquals(value, this.list.get(key));
    }

    private final boolean valueEquals(Object leftValue, Object rightValue) {
        // The identity check covers the case where both values are null; otherwise equals is
        // called on the left value.
        return leftValue == rightValue || leftValue != null && leftValue.equals(rightValue);
    }
}
