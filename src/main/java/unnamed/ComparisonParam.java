package unnamed;

import java.util.Arrays;

/**
 * The "when" setting of a selector, given as text: one of "less", "more" or "equal".
 */
public class ComparisonParam extends ComparisonType {

	/**
	 * Matched exactly and case-sensitively; null is refused too.
	 */
	private static final String[] VALUES = {"less", "more", "equal"};

	public ComparisonParam() {
		// Until setValue is called the value is null, which evaluate treats as "equal".
		super(null);
	}

	/**
	 * Throws when the text is none of the allowed values.
	 */
	public void setValue(final String value) {
		if (!Arrays.asList(VALUES).contains(value)) {
			throw new CommandException(value + " is not a legal value for this attribute");
		}
		this.value = value;
	}
}
