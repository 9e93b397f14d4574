package unnamed;

import java.awt.Point;
import java.util.regex.Pattern;

/**
 * A widget showing a markup text: the text nodes of its model ({@link MarkupNodeList}) read their
 * masking, character filter and default font from it.
 */
public interface TextWidget {
    /** Replaces the shown text. */
    void setText(String text);

    /** True when the text is a password, shown as '*'. */
    boolean isPassword();

    /** The characters the text may hold, matched one at a time; null lets every character in. */
    Pattern getCharacterFilter();

    /** The font of the text nodes that name none. */
    FontInfo getDefaultFontInfo();

    /** The flag the widget's fonts are made and derived with ({@link ClientFont#derive}). */
    boolean isEnableAWTFont();

    /**
     * Told when the mouse button is released over the text (its release handler passes the event
     * on); the cursor and the selection stay where the press and the drag put them.
     */
    default void onMouseReleased(DragEvent event) {
    }

    /** Told when the widget gains or loses the focus (its press handler passes the event on). */
    void onFocusChanged(FocusChangedEvent event);

    /**
     * The pointer of a mouse event in the text's own space: x from the text's left edge, y from
     * its top (the cursor handlers negate y for {@link TextBlock#hitTest}).
     */
    Point getOrientedMouseCoodinates(DragEvent event);

    /** The layout of the widget's text: its lines and their spans. */
    TextBlock getTextBuilder();

    /** Puts the cursor at {@code index} characters into {@code span}, nothing selected. */
    void placeCursor(AbstractSpan span, int index);

    /** Moves the selection end to {@code index} characters into {@code span}; the start stays. */
    void extendSelection(AbstractSpan span, int index);
}
