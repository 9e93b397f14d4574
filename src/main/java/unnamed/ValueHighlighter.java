package unnamed;

/**
 * Writes a value of a description so that it stands out in the text: in bold markup.
 */
public final class ValueHighlighter {

    private ValueHighlighter() {
    }

    /** The value as bold markup. */
    public static String format(final String value) {
        // A new builder is made on each call; the value goes in as text between the bold tags.
        return ServerContext.MARKUP_FACTORY.create().openBold().appendText(value).closeBold().finish();
    }
}
