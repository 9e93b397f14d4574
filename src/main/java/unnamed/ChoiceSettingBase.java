package unnamed;

/**
 * A setting whose value is one of a fixed list of choices. The subclass gives the choices
 * (getValues, also named getChoices, getSupportedTypes, getKeywords, getOptions and getScopes;
 * each hands on to the next).
 */
public abstract class ChoiceSettingBase {
	protected String value;
	/**
	 * -1 until setValue succeeds. A rejected value leaves the last legal index in place.
	 */
	private int index = -1;

	public String[] getValues() {
		return getChoices();
	}

	public String[] getChoices() {
		return getSupportedTypes();
	}

	public String[] getSupportedTypes() {
		return getKeywords();
	}

	public String[] getKeywords() {
		return getOptions();
	}

	public String[] getOptions() {
		return getScopes();
	}

	public String[] getScopes() {
		return getValues();
	}

	/**
	 * Sets the value; CommandException when it is not one of the choices.
	 */
	public void setValue(final String value) {
		// The check comes before any assignment, so a rejected value leaves both index and value
		// as they were.
		final int i = indexOfValue(value);
		if (i < 0) {
			throw new CommandException(value + " is not a legal value for this attribute");
		}
		this.index = i;
		this.value = value;
	}

	public final boolean containsValue(final String value) {
		return indexOfValue(value) >= 0;
	}

	public final int indexOfValue(final String value) {
		final String[] values = getValues();
		// A null value, or no choices at all, matches nothing, so setValue(null) throws.
		if (values == null || value == null) {
			return -1;
		}
		for (int i = 0; i < values.length; i++) {
			// Exact, case-sensitive match. When a choice appears twice, its first position wins.
			if (value.equals(values[i])) {
				return i;
			}
		}
		return -1;
	}

	public final String getValue() {
		return this.value;
	}

	/** The position of the value among the choices; -1 before any is set. */
	public final int getIndex() {
		return this.index;
	}

	@Override
	public String toString() {
		return getValue();
	}
}
