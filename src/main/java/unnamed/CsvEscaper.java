/*
 * Writes a whole value as one CSV field. A value holding a comma, double quote, CR or LF is
 * wrapped in quotes with each inner quote doubled; any other value is written unchanged.
 */
package unnamed;

import java.io.IOException;
import java.io.Writer;

class CsvEscaper
extends CharSequenceTranslator {

    private static final char SEPARATOR = ',';

    private static final char QUOTE = '"';

    private static final String QUOTE_STRING = String.valueOf(QUOTE);

    private static final char[] SPECIAL_CHARACTERS =
            new char[]{
        SEPARATOR,
        QUOTE,
        '\r',
        '\n'
    };

    /**
     * {@inheritDoc}
     */
    @Override
    public int translate(final CharSequence input, final int index, final Writer out)
            throws IOException {
        // the whole input is handled at index 0
        if (index != 0) {
            throw new IllegalStateException(
                    "CsvEscaper should never reach the [1] index");
        }

        if (StringUtils.containsNone(input.toString(), SPECIAL_CHARACTERS)) {
            out.write(input.toString());
        } else {
            out.write(QUOTE);
            out.write(StringUtils.replace(input.toString(), QUOTE_STRING, QUOTE_STRING + QUOTE_STRING));
            out.write(QUOTE);
        }
        // Returning the full length marks all of the input as consumed, so no later index is
        // passed in. For example, a"b is written as "a""b".
        return input.length();
    }
}
