package unnamed;

import java.util.regex.Pattern;

/**
 * A regular expression given to a filter (a "regexp" entry): its pattern, matched with
 * java.util.regex. A line matches when the expression is found anywhere in it.
 */
public class RegexMatcher {
	private String pattern;

	public void setPattern(final String pattern) {
		this.pattern = pattern;
	}

	public String getPattern() {
		return this.pattern;
	}

	/**
	 * The matcher of this expression in the given context. The pattern was set with its
	 * properties already replaced, so the expression is its own matcher.
	 */
	public RegexMatcher getMatcher(final CommandContext context) {
		if (this.pattern == null) {
			throw new CommandException("No pattern given for the regular expression");
		}
		// Returns itself, not a copy, so a later setPattern changes what this matcher matches.
		return this;
	}

	/** Whether the expression is found in input, with the options of FlagUtils. */
	public boolean matches(final String input, final int options) {
		// Compiled at each call; getMatcher is the only null check, so a null pattern throws from
		// Pattern.compile here.
		return Pattern.compile(this.pattern, FlagUtils.toPatternFlags(options)).matcher(input).find();
	}

	public boolean matches(final String input) {
		return matches(input, 0);
	}
}
