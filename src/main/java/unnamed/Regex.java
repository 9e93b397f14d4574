package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A regular expression (java.util.regex syntax) with the {@link RegexOptions} bits given at each
 * use: {@link #matches} tells whether it is found in a text, {@link #replace} puts the replacement
 * in place of the first match, or of every match with {@link RegexOptions#REPLACE_ALL}. The
 * replacement uses java.util.regex's syntax ($1 for a group).
 */
public final class Regex {
    private final String pattern;

    public Regex(final String pattern) {
        this.pattern = pattern;
    }

    public String getPattern() {
        return pattern;
    }

    /** True when the expression is found somewhere in the text. */
    public boolean matches(final String text, final int options) {
        // find, not a whole-text match: "b" is found in "abc".
        return compile(options).matcher(text).find();
    }

    public String replace(final String text, final String replacement, final int options) {
        final Matcher matcher = compile(options).matcher(text);
        // Without REPLACE_ALL only the first match changes: "a-a" with pattern "a" and replacement
        // "b" gives "b-a".
        return (options & RegexOptions.REPLACE_ALL) != 0 ? matcher.replaceAll(replacement)
                : matcher.replaceFirst(replacement);
    }

    /**
     * Compiled anew at each call because the flags vary; a bad pattern throws
     * PatternSyntaxException here, not in the constructor.
     */
    private Pattern compile(final int options) {
        int flags = 0;
        if ((options & RegexOptions.CASE_INSENSITIVE) != 0) {
            // UNICODE_CASE extends case folding beyond ASCII, so "É" matches "é".
            flags |= Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE;
        }
        if ((options & RegexOptions.MULTILINE) != 0) {
            flags |= Pattern.MULTILINE;
        }
        if ((options & RegexOptions.SINGLELINE) != 0) {
            flags |= Pattern.DOTALL;
        }
        return Pattern.compile(pattern, flags);
    }

    @Override
    public String toString() {
        return pattern;
    }
}
