/*
 * Holds four ints read from a BinaryReader in field order: the identifier, then the first, second
 * and fourth values.
 */
package unnamed;

public class BuffEntryData {
	protected int identifier;
	protected int firstValue;
	protected int secondValue;
	protected int fourthValue;
	
	public int getId() {
		return identifier;
	}

	public int getFirstValue() {
		return firstValue;
	}

	public int getSecondValue() {
		return secondValue;
	}

	public int getFourthValue() {
		return fourthValue;
	}

	/**
	 * Same as getFourthValue: the third value after the first two.
	 */
	public int getThirdValue() {
		return getFourthValue();
	}
	
	public void readFrom(BinaryReader reader) {
		// The order of these reads is the wire order; changing it shifts every field.
		this.identifier = reader.getInt();
		this.firstValue = reader.getInt();
		this.secondValue = reader.getInt();
		this.fourthValue = reader.getInt();
	}
}
