/*
 * Holds one node of a record tree read from a BinaryReader. readFrom reads seven fixed fields in
 * order, then a child count, then that many children recursively.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class RecordData {
	protected int id;
	protected int ordinal;
	protected int width;
	protected int height;
	protected boolean enabled;
	protected int flags;
	protected int level;
    protected RecordData[] children;
    
    public int getId() {
		return id;
	}
    public int getOrdinal() {
		return ordinal;
	}
    public int getWidth() {
		return width;
	}
    public int getHeight() {
		return height;
	}
    public boolean isEnabled() {
		return enabled;
	}
    public int getFlags() {
		return flags;
	}
    public int getLevel() {
		return level;
	}
    
    /**
     * Null until readFrom runs; afterwards an array, which is empty when the count was zero.
     */
    public RecordData[] getChildren() {
		return children;
	}
    
    public void readFrom(BinaryReader reader) {
		id = reader.getInt();
		ordinal = reader.getInt();
		width = reader.getInt();
		height = reader.getInt();
		enabled = reader.readBoolean();
		flags = reader.getInt();
		level = reader.getInt();
		
       
        int childrenCount = reader.getInt();
        // A negative count stops the read with IllegalArgumentException, leaving the fields
        // already read set and children unchanged.
        if (childrenCount < 0) {
        	throw new IllegalArgumentException("Invalid children count: " + childrenCount);
        }
        List<RecordData> readChildren = new ArrayList<RecordData>();
        for (int i = 0; i < childrenCount; i++){
        	RecordData child = new RecordData();
        	child.readFrom(reader);
        	readChildren.add(child);
        }
        children = readChildren.toArray(new RecordData[readChildren.size()]);
    }
}
