package unnamed;

import java.util.List;

/**
 * Checks the parameters given to a law against those its kind takes.
 */
public final class LawParamValidator {
	/** A kind whose only parameter has one of these names takes no parameter. */
	private static final String NOTHING = "Nothing";
	private static final String EMPTY = "Empty";

	private LawParamValidator() {
	}

	/**
	 * Whether the law kind takes exactly as many parameters as given (none when its only
	 * parameter is named Nothing or Empty).
	 */
	public static boolean validate(final FilterCategory law, final List<?> params) {
		if (law == null) {
			// Without a law kind, no parameter list is valid.
			return false;
		}
		// A null list counts as no parameters.
		final int given = params == null ? 0 : params.size();
		return given == expectedCount(law.getParameters());
	}

	private static int expectedCount(final ConditionValue parameters) {
		if (parameters == null) {
			// A kind without a parameter set takes none.
			return 0;
		}
		final List<ParameterName> labels = parameters.getParameters();
		// Only a lone placeholder label means none; two labels named Nothing still count as two.
		if (labels.size() == 1) {
			final String name = labels.get(0).getName();
			if (NOTHING.equals(name) || EMPTY.equals(name)) {
				return 0;
			}
		}
		return labels.size();
	}
}
