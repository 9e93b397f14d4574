/*
 * Pairs a Direction with a count and compares instances by both fields.
 */
package unnamed;

public class TypedCount {
    public Direction element;
    public int count;

    public TypedCount(Direction element, int count){
        this.element = element;
        this.count = count;
    }

    @Override
    public boolean equals(Object other) {
        if (other != null && other instanceof TypedCount) {
            TypedCount otherTypedCount = (TypedCount) other;
            // element is compared by identity with ==, and count by value.
            return otherTypedCount.element== element && otherTypedCount.count == count;
        }
        return false;
    }

}
