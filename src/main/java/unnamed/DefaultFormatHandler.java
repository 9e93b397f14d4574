package unnamed;

/**
 * Fills a text's parameters: {0} takes the first argument, {1} the second... A number out of the
 * arguments, or anything else between braces, stays as written. Apostrophes are plain text.
 */
public class DefaultFormatHandler {
    public static final DefaultFormatHandler INSTANCE = new DefaultFormatHandler();

    public String format(final String text, final Object... args) {
        // With no arguments or no '{' the text comes back unchanged, as it does for a null text or
        // argument array.
        if (text == null || args == null || args.length == 0 || text.indexOf('{') < 0) {
            return text;
        }
        final StringBuilder sb = new StringBuilder(text.length() + 16);
        int i = 0;
        while (i < text.length()) {
            final char c = text.charAt(i);
            if (c == '{') {
                final int close = text.indexOf('}', i + 1);
                // Needs at least one character between the braces, so "{}" stays as written; the
                // first '}' after the '{' closes it.
                if (close > i + 1) {
                    final int index = parseIndex(text, i + 1, close);
                    // An index outside the arguments keeps the '{' and scanning goes on at the
                    // next character. With two arguments, "{2}" stays "{2}".
                    if (index >= 0 && index < args.length) {
                        sb.append(this.toText(args[index]));
                        i = close + 1;
                        continue;
                    }
                }
            }
            sb.append(c);
            i++;
        }
        return sb.toString();
    }

    /**
     * The text of one argument: numbers in the language's format.
     */
    protected String toText(final Object arg) {
        // Integral boxes are formatted as longs; any other Number, such as a Float, is formatted
        // as a double.
        if (arg instanceof Long || arg instanceof Integer || arg instanceof Short || arg instanceof Byte) {
            return LanguageFormats.formatLong(((Number) arg).longValue());
        }
        if (arg instanceof Number) {
            return LanguageFormats.formatDouble(((Number) arg).doubleValue());
        }
        // A null argument prints as "null".
        return String.valueOf(arg);
    }

    private static int parseIndex(final String text, final int from, final int to) {
        int value = 0;
        for (int i = from; i < to; i++) {
            final char c = text.charAt(i);
            // The cap stops int overflow: once the value passes 1000, the next digit gives -1, so
            // "{123456}" stays as written.
            if (c < '0' || c > '9' || value > 1000) {
                return -1;
            }
            value = value * 10 + (c - '0');
        }
        return value;
    }
}
