package unnamed;

import java.util.ArrayList;

/**
 * Splits tag and part lists into their tokens: tokens are separated by spaces, commas or
 * semicolons, and empty tokens are dropped.
 */
public final class TokenSplitter {
    private TokenSplitter() {
    }

    /** The tokens of the text, in order; null gives none. */
    public static String[] split(final String text) {
        if (text == null) {
            // Null gives an empty array, never null.
            return StringUtil.EMPTY_STRINGS;
        }
        final ArrayList<String> tokens = new ArrayList<>();
        // A run of separators splits once. A leading separator leaves an empty first token, which
        // is dropped below. Example: " a,,b;" gives ["a", "b"].
        for (final String token : text.split("[\\s,;]+")) {
            if (!token.isEmpty()) {
                tokens.add(token);
            }
        }
        return tokens.toArray(new String[0]);
    }

    /** The part names a part list stands for. */
    public static String[] resolve(final String parts) {
        // This is exactly split: a part list goes through the same separator rules.
        return split(parts);
    }
}
