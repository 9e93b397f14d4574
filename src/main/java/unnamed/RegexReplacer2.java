/*
 * Replaces regex matches in a text using a replacement written with backslash group references,
 * which replace first converts into Matcher's dollar syntax. The pattern comes from
 * getPattern(flags). Flag 16 selects replacing every match; without it, only the first match is
 * replaced.
 */
package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegexReplacer2
        extends ReplacerBase
        implements StringReplacer
{
    private static final int DECIMAL = 10;

    /**
     * Returns 16 when FlagUtils reports flag 16 in flags, otherwise 1; replace tests only this
     * result for flag 16.
     */
    protected int getRadix(int flags)
    {
        int radix = 1;
        if (FlagUtils.hasFlag(flags, 16))
        {
            radix = 16;
        }
        return radix;
    }

    @Override
    public String replace(String text, String replacement, int flags)
    {
        // Conversion example: the replacement a$\1 becomes a\$$1, a literal dollar sign followed
        // by group 1.
        StringBuffer converted = new StringBuffer();
        for (int i = 0; i < replacement.length(); i++)
        {
            char c = replacement.charAt(i);
            if (c == '$')
            {
                // In the input syntax a dollar sign is literal, so it is escaped for Matcher.
                converted.append('\\');
                converted.append('$');
            }
            else if (c == '\\')
            {
                i++;
                if (i < replacement.length())
                {
                    c = replacement.charAt(i);
                    // A digit after the backslash becomes a group reference: \2 turns into $2.
                    int group = Character.digit(c, 10);
                    if (group > -1)
                    {
                        converted.append("$").append(group);
                    }
                    else
                    {
                        // A backslash before any other character keeps that character literally.
                        converted.append('\\').append(c);
                    }
                }
                else
                {
                    // A lone trailing backslash becomes an escaped backslash, which Matcher writes
                    // out as one backslash.
                    converted.append("\\\\");
                }
            }
            else
            {
                converted.append(c);
            }
        }

        String convertedReplacement = converted.toString();
        int radix = getRadix(flags);
        Pattern pattern = getPattern(flags);
        StringBuffer result = new StringBuffer();
        Matcher matcher = pattern.matcher(text);
        // With flag 16 every match is replaced. Otherwise only the first match is replaced, and
        // appendTail copies the rest of the text unchanged.
        if (FlagUtils.hasFlag(radix, 16))
        {
            result.append(matcher.replaceAll(convertedReplacement));
        }
        else if (matcher.find())
        {
            matcher.appendReplacement(result, convertedReplacement);
            matcher.appendTail(result);
        }
        else
        {
            // When nothing matches, the text comes back as it was.
            result.append(text);
        }

        return result.toString();
    }

}
