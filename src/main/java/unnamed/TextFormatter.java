package unnamed;

/**
 * Prepares a text for a label: line ends made plain ("\n") and the text trimmed.
 */
public final class TextFormatter {
    private TextFormatter() {
    }

    /**
     * Null gives an empty builder. "\r\n" is replaced before a lone '\r', so a pair becomes one
     * "\n" and not two.
     */
    public static StringBuilder format(final String text) {
        if (text == null) {
            return new StringBuilder();
        }
        return new StringBuilder(text.replace("\r\n", "\n").replace('\r', '\n').trim());
    }
}
