package unnamed;

/**
 * The text of a text widget as it is built and laid out: pieces are appended, then placed in
 * lines within the size the widget was given.
 */
public interface TextBuilder {
    /**
     * Places the text again within the widget's current size.
     */
    void computeLayout();

    /**
     * True when the user may edit the text (the cursor then shows as a text cursor).
     */
    boolean isEditable();

    TextBuilder appendText(String text);

    TextBuilder appendNewline();
}
