package unnamed;

/**
 * Option bits of the regular expressions: 256 matches case-insensitively, 4096 makes ^ and $
 * match at line ends, 65536 lets . match line ends too. Bits combine with OR.
 */
public final class FlagUtils {
	public static final int CASE_INSENSITIVE = 256;
	public static final int MULTILINE = 4096;
	public static final int SINGLELINE = 65536;

	private FlagUtils() {
	}

	/** Whether the bit flag is set in options. */
	public static boolean hasFlag(final int options, final int flag) {
		// True when any bit of flag is set. Passed 256 | 4096, it tests for either bit, not both.
		return (options & flag) != 0;
	}

	public static boolean isFlagSet(final int options, final int flag) {
		return hasFlag(options, flag);
	}

	/** The options of a case-sensitive (0) or case-insensitive (256) match. */
	public static int toCaseFlags(final boolean caseSensitive) {
		return caseSensitive ? 0 : CASE_INSENSITIVE;
	}

	/** The java.util.regex flags for these options. */
	public static int toPatternFlags(final int options) {
		int flags = 0;
		if (hasFlag(options, CASE_INSENSITIVE)) {
			// UNICODE_CASE is added because CASE_INSENSITIVE alone folds only US-ASCII letters.
			flags |= java.util.regex.Pattern.CASE_INSENSITIVE | java.util.regex.Pattern.UNICODE_CASE;
		}
		if (hasFlag(options, MULTILINE)) {
			flags |= java.util.regex.Pattern.MULTILINE;
		}
		if (hasFlag(options, SINGLELINE)) {
			// Example: options 256 | 4096 = 4352 give CASE_INSENSITIVE | UNICODE_CASE | MULTILINE.
			flags |= java.util.regex.Pattern.DOTALL;
		}
		return flags;
	}
}
