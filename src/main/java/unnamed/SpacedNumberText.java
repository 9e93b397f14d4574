/*
 * Formats a Long value as digits grouped in threes by spaces, wrapped with an optional prefix and
 * suffix, and passes any other value to the parent display.
 */
package unnamed;

/**
 * Number display with thousand-separator grouping.
 * Formats long values with spaces every 3 digits, prepending prefixes and appending suffixes.
 */
public class SpacedNumberText extends PropertyItem
{
    private static final String SEPARATOR = " ";
    private static final byte GROUP_SIZE = 3;

    public SpacedNumberText(String propertyText, String value, String prefix, String suffix, ColorFormatter formatter)
    {
        super(propertyText, value, prefix, suffix, formatter);
    }

    public SpacedNumberText(String propertyText, String value, String prefix, String suffix)
    {
        super(propertyText, value, prefix, suffix);
    }

    public SpacedNumberText(String propertyText, String value, ColorFormatter formatter)
    {
        super(propertyText, value, formatter);
    }

    public SpacedNumberText(String propertyText, String value)
    {
        super(propertyText, value);
    }

    @Override
    public String toDisplayString(boolean useColorTokens)
    {
        // Only Long values are grouped; other types keep the parent's formatting.
        if (!(value instanceof Long))
            return super.toDisplayString(useColorTokens);

        String digits = value.toString();
        StringBuffer grouped = new StringBuffer(digits);

        if (digits.length() > GROUP_SIZE)
        {
            // Insertion runs right to left so earlier positions stay valid: 1234567 gets a space
            // at 4, then at 1, giving 1 234 567.
            for (int pos = digits.length() - GROUP_SIZE; pos > 0; pos -= GROUP_SIZE)
                grouped.insert(pos, SEPARATOR);
        }

        // Prefix and suffix are each joined with a single space.
        if (m_prefix != null)
            grouped = new StringBuffer(m_prefix + " " + grouped.toString());

        if (suffix != null)
            grouped.append(" " + suffix);

        // Color tokens are applied last, to the fully assembled text.
        return useColorTokens ? format(grouped.toString()) : grouped.toString();
    }
}
