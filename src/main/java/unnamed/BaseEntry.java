package unnamed;

/**
 * A message entry routed to the handlers by its type: the type is its id, and it may carry a
 * text value (a new name, a new title...). Two entries are equal when they are of the same class
 * with the same id and value.
 */
public class BaseEntry extends Event6 {
    private final short type;
    private String stringValue;

    public BaseEntry() {
        // Type 0 for an entry made without one.
        this((short) 0);
    }

    public BaseEntry(final short type) {
        this.type = type;
    }

    public int getId() {
        return this.type;
    }

    public String getStringValue() {
        return this.stringValue;
    }

    public void setStringValue(final String stringValue) {
        this.stringValue = stringValue;
    }

    @Override
    public short getShortCode() {
        // The id came from a short, so the cast back loses nothing.
        return (short) this.getId();
    }

    @Override
    public LuaTable getDescriptor() {
        return null;
    }

    @Override
    public int hashCode() {
        // Built from the two values equals compares, so equal entries hash alike; a null value
        // counts as 0.
        return 31 * this.getId() + (this.stringValue == null ? 0 : this.stringValue.hashCode());
    }

    @Override
    public boolean equals(final Object obj) {
        // Exact class, not instanceof: an entry of a subclass never equals a base entry with the
        // same id and value.
        if (obj == null || obj.getClass() != this.getClass()) {
            return false;
        }
        final BaseEntry other = (BaseEntry) obj;
        return other.getId() == this.getId() && (this.stringValue == null ? other.stringValue == null : this.stringValue.equals(other.stringValue));
    }
}
