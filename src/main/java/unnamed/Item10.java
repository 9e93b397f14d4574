package unnamed;

/**
 * An object known by its unique id and the id of the reference it is made from. Two objects
 * with the same unique id are the same object.
 */
public class Item10 {
    long uniqueId;
    int referenceId;

    @Override
    public boolean equals(final Object o) {
        // Only uniqueId decides equality; referenceId is ignored, and hashCode uses the same
        // field.
        return o instanceof Item10 && ((Item10)o).uniqueId == this.uniqueId;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.uniqueId);
    }

    @Override
    public String toString() {
        return "Item10{uniqueId=" + this.uniqueId + ", referenceId=" + this.referenceId + '}';
    }
}
