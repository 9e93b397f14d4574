/*
 * Command record filled by readFrom, which reads the type id, the flags, a string array of
 * parameters and then a label, in that order. The label is interned, so equal labels share one
 * String.
 */
package unnamed;

public class NetworkCommand
{
    protected int typeId;
    protected int flags;
    protected String[] params;
    protected String label;
    
    public int getTypeId() {
        return this.typeId;
    }
    
    public int getFlags() {
        return this.flags;
    }
    
    public String[] getParams() {
        return this.params;
    }
    
    public String getLabel() {
        return this.label;
    }
    
    public void readFrom(final BinaryReader buffer) {
        this.typeId = buffer.getInt();
        this.flags = buffer.getInt();
        this.params = buffer.readStringArray();
        this.label = buffer.readString().intern();
    }
}
