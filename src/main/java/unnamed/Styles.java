package unnamed;

/**
 * Font style bits as FontSpec writes them: 1 = bold, 2 = italic, 4 = bordered, 0 = plain.
 */
public final class Styles {
    public static final int PLAIN = 0;
    public static final int BOLD = 1;
    public static final int ITALIC = 2;
    public static final int BORDERED = 4;

    private Styles() {
    }

    /**
     * Reads a style segment such as "bold", "bolditalic" or "plain" back into its bits; each
     * known word found in the text sets its bit.
     */
    public static int parseStyle(String text) {
        // Null reads as plain.
        if (text == null) {
            return PLAIN;
        }
        String lower = text.toLowerCase();
        int style = PLAIN;
        // Substring tests, so word order and joining don't matter: "italicbold" and "bold italic"
        // both give 3.
        if (lower.contains("bold")) {
            style |= BOLD;
        }
        if (lower.contains("italic")) {
            style |= ITALIC;
        }
        if (lower.contains("bordered")) {
            style |= BORDERED;
        }
        return style;
    }
}
