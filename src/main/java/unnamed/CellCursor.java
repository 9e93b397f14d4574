/*
 * Walks a CellData by the inherited _index, reading a byte type from keys and an int from values,
 * and can overwrite values in place.
 */
package unnamed;

public class CellCursor extends AbstractIndexedCursor {
	private final CellData data;
	
	public CellCursor(CellData data) {
		super(data);
		this.data=data;
	}

	public void moveNext() {
		advance();		
	}
	
	public byte getType() {
		return data.keys[_index];
	}
	
	public int value() {
		return data.values[_index];
	}
	
	/**
	 * Returns the value that was replaced.
	 */
	public int replaceValue(int newValue) {
		int value = value();
		data.values[_index]=newValue;
		return value;
	}
}
