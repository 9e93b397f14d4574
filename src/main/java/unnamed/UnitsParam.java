package unnamed;

/**
 * The units of a size setting, given as text. getIndex is the position of the text in the list of
 * accepted spellings, grouped by unit: K, Ki, M, Mi, G, Gi, T, Ti (SizeSelector turns the index
 * into the unit's multiplier); -1 while no value is set.
 */
public class UnitsParam {

	/**
	 * Order matters, because getIndex is a position in this array and inserting a spelling shifts
	 * every later index. Example: "mebi" is index 16.
	 */
	private static final String[] VALUES = {
		"K", "k", "kilo", "KILO",
		"Ki", "KI", "ki", "kibi", "KIBI",
		"M", "m", "mega", "MEGA",
		"Mi", "MI", "mi", "mebi", "MEBI",
		"G", "g", "giga", "GIGA",
		"Gi", "GI", "gi", "gibi", "GIBI",
		"T", "t", "tera", "TERA",
		"Ti", "TI", "ti", "tebi", "TEBI"};

	private int index = -1;

	/**
	 * Throws when the text is none of the accepted spellings.
	 */
	public void setValue(final String value) {
		for (int i = 0; i < VALUES.length; i++) {
			// The match is case-sensitive; a null value matches nothing and throws.
			if (VALUES[i].equals(value)) {
				this.index = i;
				return;
			}
		}
		throw new CommandException(value + " is not a legal value for this attribute");
	}

	public String getValue() {
		return this.index < 0 ? null : VALUES[this.index];
	}

	public int getIndex() {
		return this.index;
	}
}
