package unnamed;

import java.io.File;
import java.util.regex.Pattern;

/**
 * The "filename" selector: selects the files whose path relative to the base directory matches a
 * pattern ("*" any name part, "?" one character, "**" any number of directories; a name ending in
 * "/" means "/**") or, if regex is given, a regular expression; negate turns the answer round.
 */
public class NameFilter extends BaseSelector {
	private String pattern;
	private String regex;
	private boolean casesensitive = true;
	private boolean negated;
	private Pattern compiled;

	public void setName(final String name) {
		// Backslashes become '/' so the pattern lines up with the paths handle normalizes the same
		// way.
		String p = name.replace('\\', '/');
		if (p.endsWith("/")) {
			p += "**";
		}
		this.pattern = p;
		// Clearing the cached expression makes the next handle call compile it again from the new
		// settings.
		this.compiled = null;
	}

	public void setRegex(final String regex) {
		this.regex = regex;
		this.compiled = null;
	}

	public void setCasesensitive(final boolean casesensitive) {
		this.casesensitive = casesensitive;
		this.compiled = null;
	}

	public void setNegate(final boolean negated) {
		// The cache is kept, since negation only flips the result after matching.
		this.negated = negated;
	}

	@Override
	public void resolveReferences() {
		if (this.pattern == null && this.regex == null) {
			setError("The name or regex attribute is required");
		} else if (this.pattern != null && this.regex != null) {
			setError("Only one of name and regex attribute is allowed");
		}
	}

	/** The pattern's regular expression: "**&#47;" any directories, "*" any name part, "?" one character. */
	static String toRegex(final String pattern) {
		final StringBuilder sb = new StringBuilder();
		for (int i = 0; i < pattern.length(); i++) {
			final char c = pattern.charAt(i);
			if (c == '*' && i + 1 < pattern.length() && pattern.charAt(i + 1) == '*') {
				i++;
				if (i + 1 < pattern.length() && pattern.charAt(i + 1) == '/') {
					i++;
					sb.append("(?:.*/)?");
				} else {
					sb.append(".*");
				}
			} else if (c == '*') {
				sb.append("[^/]*");
			} else if (c == '?') {
				sb.append("[^/]");
			} else {
				// Every other character is quoted, so '.', '+' or '(' in a name match only
				// themselves.
				sb.append(Pattern.quote(String.valueOf(c)));
			}
		}
		return sb.toString();
	}

	@Override
	public String toString() {
		return "{filenameselector name: " + (this.pattern != null ? this.pattern : this.regex) + " negate: "
				+ this.negated + " casesensitive: " + this.casesensitive + "}";
	}

	@Override
	public boolean handle(final File baseDir, final String fileName, final File file) {
		validate();
		// The expression is compiled once and kept until a setter clears it.
		if (this.compiled == null) {
			final String expression = this.pattern != null ? toRegex(this.pattern) : this.regex;
			this.compiled = Pattern.compile(expression, this.casesensitive ? 0 : Pattern.CASE_INSENSITIVE);
		}
		final String path = fileName.replace('\\', '/');
		// A name pattern must match the whole path, while a regex only has to be found somewhere
		// in it.
		final boolean matched = this.pattern != null ? this.compiled.matcher(path).matches()
				: this.compiled.matcher(path).find();
		// Example: a match with negate set yields false, and a miss with negate set yields true.
		return matched != this.negated;
	}
}
