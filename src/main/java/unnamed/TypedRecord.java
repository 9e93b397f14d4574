/*
 * Holds a record read from a BinaryReader: a type id, a sub type, an enabled flag and an int
 * array. The fields are set only by readFrom, so the getters return defaults until it has run.
 */
package unnamed;

public class TypedRecord
{
    protected short typeId;
    protected short subType;
    protected boolean enabled;
    protected int[] values;
    
    public short getTypeId() {
        return this.typeId;
    }
    
    public short getSubType() {
        return this.subType;
    }
    
    public boolean isEnabled() {
        return this.enabled;
    }
    
    public int[] getValues() {
        // Returns the array field itself, not a copy.
        return this.values;
    }
    
    public void readFrom(final BinaryReader reader) {
        // Fields are read in a fixed order: two shorts, a boolean, then the int array.
        this.typeId = reader.getShort();
        this.subType = reader.getShort();
        this.enabled = reader.readBoolean();
        this.values = reader.readIntArray();
    }
}
