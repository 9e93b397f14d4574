/*
 * Translates text by replacing the longest dictionary key that starts at a given index, returning
 * how many input characters were consumed so the caller can advance.
 */
package unnamed;

import java.io.IOException;
import java.io.Writer;
import java.util.HashMap;

public class ReplacementTranslator extends CharSequenceTranslator {
    private final HashMap<CharSequence, CharSequence> lookup;
    private final int minLength;
    private final int maxLength;

    public ReplacementTranslator(CharSequence[]... pairs) {
        this.lookup = new HashMap();
        // With no pairs, shortest stays at Integer.MAX_VALUE and longest at 0, so translate never
        // enters its loop and returns 0; a repeated key keeps its last replacement.
        int shortest = 2147483647;
        int longest = 0;
        if (pairs != null) {
            CharSequence[][] entries = pairs;
            int count = pairs.length;

            for(int index = 0; index < count; ++index) {
                CharSequence[] pair = entries[index];
                this.lookup.put(pair[0], pair[1]);
                int length = pair[0].length();
                if (length < shortest) {
                    shortest = length;
                }

                if (length > longest) {
                    longest = length;
                }
            }
        }

        this.minLength = shortest;
        this.maxLength = longest;
    }

    @Override
    public int translate(final CharSequence input, final int index, final Writer out) throws IOException {
        int max = this.maxLength;
        // Caps the window at the remaining input: with keys of lengths 2 and 3, index 8 of a
        // 9-character input tries only length 1, below the minimum, so it returns 0.
        if (index + this.maxLength > input.length()) {
            max = input.length() - index;
        }

        for(int length = max; length >= this.minLength; --length) {
            CharSequence key = input.subSequence(index, index + length);
            CharSequence replacement = this.lookup.get(key);
            if (replacement != null) {
                out.write(replacement.toString());
                return length;
            }
        }

        return 0;
    }
}
