package unnamed;

import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Regular expression matcher over java.util.regex: keeps the pattern text and compiles it with the
 * flags asked for (CASE_INSENSITIVE_MASK, MATCH_MULTILINE, MATCH_SINGLELINE; other bits are
 * ignored). Replacers extend it.
 */
public abstract class ReplacerBase implements RegexMatcher2
{
    private String pattern;

    @Override
    public void setPattern(String pattern)
    {
        this.pattern = pattern;
    }

    @Override
    public String getPattern()
    {
        return this.pattern;
    }

    /**
     * The pattern compiled with the java.util.regex flags matching the given mask bits.
     */
    protected Pattern getPattern(int flags)
    {
        int patternFlags = 0;
        if (FlagUtils.hasFlag(flags, CASE_INSENSITIVE_MASK))
        {
            // UNICODE_CASE makes non-ASCII letters also match regardless of case, not only ASCII
            // ones.
            patternFlags |= Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE;
        }
        if (FlagUtils.hasFlag(flags, MATCH_MULTILINE))
        {
            patternFlags |= Pattern.MULTILINE;
        }
        if (FlagUtils.hasFlag(flags, MATCH_SINGLELINE))
        {
            patternFlags |= Pattern.DOTALL;
        }
        // The pattern is compiled anew on every call. An invalid pattern throws
        // PatternSyntaxException here, not in setPattern.
        return Pattern.compile(this.pattern, patternFlags);
    }

    /**
     * True when the whole input matches the pattern.
     */
    @Override
    public boolean matches(String input)
    {
        // Uses the default flags and requires the whole input to match, unlike containsMatch.
        return getPattern(DEFAULT_MASK).matcher(input).matches();
    }

    @Override
    public Vector getMatches(String input)
    {
        return getMatchesWithFlags(input, DEFAULT_MASK);
    }

    /**
     * True when some part of the input matches the pattern.
     */
    @Override
    public boolean containsMatch(String input, int flags)
    {
        return getPattern(flags).matcher(input).find();
    }

    /**
     * Every matched part of the input, in order.
     */
    @Override
    public Vector getMatchesWithFlags(String input, int flags)
    {
        Vector<String> matches = new Vector<String>();
        Matcher matcher = getPattern(flags).matcher(input);
        while (matcher.find())
        {
            // group() is the whole match, not a capture group. Matches do not overlap.
            matches.add(matcher.group());
        }
        return matches;
    }
}
