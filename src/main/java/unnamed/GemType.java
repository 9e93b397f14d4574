/*
 * Maps three gem forms to the byte codes 0, 1 and 2; labels show the code as title and the
 * constant name as subtitle.
 */
package unnamed;

public enum GemType implements LocalizedLabels {
	NONE((byte) 0), POWDER((byte) 1), GEM((byte) 2);

	private final byte value;

	GemType(byte value) {
		this.value = value;
	}

	public byte getValue() {
		return value;
	}

	public static GemType fromValue(byte value) {
		for (GemType type : values()) {
			if (type.value == value) {
				return type;
			}
		}
		// Any byte outside 0 to 2, such as 5, yields null.
		return null;
	}

	@Override
	public String getTitle() {
		return String.valueOf(this.value);
	}

	@Override
	public String getSubtitle() {
		return this.name();
	}

	@Override
	public String getTooltip() {
		return null;
	}
}
