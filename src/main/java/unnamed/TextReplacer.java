package unnamed;

/**
 * Literal text replacement (no pattern characters).
 */
public final class TextReplacer {
    private TextReplacer() {
    }

    /**
     * The text with every occurrence of target replaced; the text itself when target is empty.
     */
    public static String replace(final String text, final String target, final String replacement) {
        // An empty target is refused because String.replace would put the replacement around every
        // character: "ab" would become "xaxbx". A null replacement deletes each match.
        if (text == null || target == null || target.isEmpty()) {
            return text;
        }
        return text.replace(target, replacement == null ? "" : replacement);
    }
}
