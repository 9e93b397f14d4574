package unnamed;

/**
 * A text widget whose cursor the user places with the mouse ({@link TextClickHandler}).
 * Setting the cursor position is placing the cursor: the text between the selection's ends
 * is dropped from the selection.
 */
public interface TextEditorWidget extends TextWidget {
    /** Puts the cursor at {@code position} characters into {@code span}, nothing selected. */
    default void setCursorPosition(AbstractSpan span, int position) {
        placeCursor(span, position);
    }
}
