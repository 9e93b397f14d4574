package unnamed;

/**
 * The kind of record a type filter selects, given by name: "file", "dir" or "any". Its index is
 * the name's place in that list (0 file, 1 directory, 2 any), which the filter compares with.
 */
public class TypeAttribute {

	private static final String[] VALUES = {"file", "dir", "any"};

	private final String value;
	private final int index;

	public TypeAttribute(final String value) {
		int found = -1;
		for (int i = 0; i < VALUES.length; i++) {
			// Case is ignored, but value keeps the list's spelling: "DIR" gives value "dir" and
			// index 1. A null value matches nothing.
			if (VALUES[i].equalsIgnoreCase(value)) {
				found = i;
				break;
			}
		}
		if (found < 0) {
			throw new CommandException(value + " is not a legal value for this attribute");
		}
		this.value = VALUES[found];
		this.index = found;
	}

	public static String[] getValues() {
		// Returns a copy, so callers cannot reorder the list the indexes depend on.
		return VALUES.clone();
	}

	public int getIndex() {
		return this.index;
	}

	public String getValue() {
		return this.value;
	}

	@Override
	public String toString() {
		return this.value;
	}
}
