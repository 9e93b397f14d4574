/*
 * Undoes CSV quoting on a whole value in a single call. If the input is wrapped in double quotes
 * and its inner text holds a comma, quote, CR or LF, the outer quotes are dropped and each doubled
 * quote becomes one. Any other input is written out unchanged.
 */
package unnamed;

import java.io.IOException;
import java.io.Writer;

class CsvUnescaper extends CharSequenceTranslator {

    private static final char COMMA = ',';
    private static final char QUOTE = '"';
    private static final String QUOTE_STRING = String.valueOf('"');
    private static final char[] SPECIAL_CHARS = { COMMA, QUOTE, '\r', '\n' };

    @Override
    public int translate(CharSequence input, int index, Writer out) throws IOException {
        // Only index 0 is accepted, because one call consumes the entire input and returns its
        // full length.
        if (index != 0) {
            throw new IllegalStateException("CsvUnescaper should never reach the [1] index");
        }

        // An empty input fails at charAt(0). A lone quote passes this test but fails in
        // subSequence(1, 0).
        if ((input.charAt(0) == QUOTE) && (input.charAt(input.length() - 1) == QUOTE)) {
            String content = input.subSequence(1, input.length() - 1).toString();

            // Example: "a,""b""" has inner text a,""b"", which holds a comma, so it becomes a,"b".
            // "ab" holds nothing special and keeps its quotes.
            if (StringUtils.containsAnyChar(content, SPECIAL_CHARS)) {
                String unquoted = StringUtils.replace(content, QUOTE_STRING + QUOTE_STRING, QUOTE_STRING);
                out.write(unquoted);
            } else {
                out.write(input.toString());
            }

            return input.length();

        }

        out.write(input.toString());
        return input.length();
    }

}
