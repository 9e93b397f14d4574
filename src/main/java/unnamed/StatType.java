/*
 * Attribute types that each carry a byte id and value rules: minimum, maximum, step, precision and
 * default. All constants give the same fixed answers: rank 1, expandable, not negative and sort
 * order -1. fromTypeId finds a constant by its id.
 */
package unnamed;

public enum StatType implements Attribute {
	/**
	 * The arguments are id, minimum, maximum, step, precision and default, in the constructor's
	 * order.
	 */
	DURABILITY(1, 0, Integer.MAX_VALUE, 0, 50, 50),
	/** A summon's life (SymbiotInventory: a new symbiot summon's starting HP). */
	HP(2, 0, Integer.MAX_VALUE, 0, 0, 0),

	;

	private byte typeId;
	private int minimum;
	private int maximum;
	private int step;
	private int precision;
	private int defaultValue;

	StatType(int typeId, int min, int max, int step, int precision, int defaultValue) {
		// The id is narrowed to a byte, so arguments above 127 would wrap around.
		this.typeId = (byte) typeId;
		this.minimum = min;
		this.maximum = max;
		this.step = step;
		this.precision = precision;
		this.defaultValue = defaultValue;
	}


	@Override
	public byte getTypeId() {
		return typeId;
	}

	@Override
	public byte getRank() {
		return 1;
	}

	@Override
	public int getMinimum() {
		return minimum;
	}

	@Override
	public int getMaximum() {
		return maximum;
	}

	@Override
	public int getStep() {
		return step;
	}

	@Override
	public int getPrecision() {
		return precision;
	}

	@Override
	public int getDefaultValue() {
		return defaultValue;
	}

	@Override
	public boolean isExpandable() {
		return true;
	}

	@Override
	public boolean isNegative() {
		return false;
	}

	@Override
	public int getSortOrder() {
		return -1;
	}
	
	/**
	 * Scans values() in order and returns null for an unknown id; a null argument throws when it
	 * is unboxed for the comparison.
	 */
	public static StatType fromTypeId(Byte typeId) {
		for (StatType type : StatType.values()) {
			if (type.getTypeId()==typeId) {
				return type;
			}
		}
		return null;
	}
}
