package unnamed;

/**
 * How a selector compares a file with its limit: "less", "more" or "equal". evaluate takes the
 * sign of (file value - limit) as -1, 0 or +1.
 */
public class ComparisonType {

	/** Selectors compare for equality unless told otherwise. */
	public static final ComparisonType DEFAULT = new ComparisonType("equal");

	protected String value;

	protected ComparisonType(final String value) {
		this.value = value;
	}

	public String getValue() {
		return this.value;
	}

	/**
	 * Whether a comparison result (-1, 0 or +1) matches this comparison.
	 */
	public boolean evaluate(final int result) {
		// Any other value, null included, falls through to equality. For example, a result of -1
		// matches "less" only.
		if ("less".equals(this.value)) {
			return result < 0;
		}
		if ("more".equals(this.value)) {
			return result > 0;
		}
		return result == 0;
	}
}
