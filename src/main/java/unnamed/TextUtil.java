package unnamed;

/**
 * Checks on texts.
 */
public final class TextUtil {

    private TextUtil() {
    }

    /** The text has at least one character (null has none). */
    public static boolean isNotEmpty(final String text) {
        // Whitespace counts, so " " gives true.
        return text != null && !text.isEmpty();
    }
}
