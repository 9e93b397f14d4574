package unnamed;

import java.io.IOException;
import java.io.Writer;

// Decodes octal escapes such as "\77" (the character '?').
public class OctalEscapeTranslator extends CharSequenceTranslator {

    // compared against the escape digits read as a decimal number
    private static int MAX_OCTAL = 377;

    private static boolean isOctalDigit(final char ch) {
        return ch >= '0' && ch <= '7';
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int translate(final CharSequence input, final int index, final Writer out) throws IOException {
        // Only a backslash followed by an octal digit starts an escape. The length check keeps
        // charAt(index + 1) in range.
        if(input.charAt(index) == '\\' && index < input.length() - 1 && isOctalDigit(input.charAt(index + 1))) {
            final int start = index + 1;
            int end = index + 2;

            // consume digits while their value stays within MAX_OCTAL
            for(; end < input.length() && isOctalDigit(input.charAt(end)); end++) {
                final int num = Integer.parseInt(input.subSequence(start, end + 1).toString(), 10); // end + 1: try including the next digit
                if(num > MAX_OCTAL) {
                    break;
                }
            }

            // For example, "\101" is parsed as octal 101 (65, 'A'). With "\4000", the decimal
            // check stops at "40", so a space is written and the final 0 is left for the caller.
            out.write(Integer.parseInt(input.subSequence(start, end).toString(), 8));
            // The count includes the backslash, so "\101" consumes 4 characters.
            return 1 + end - start;
        }
        // 0 tells the caller that nothing was consumed at this index.
        return 0;
    }
}
