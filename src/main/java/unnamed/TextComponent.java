package unnamed;

/**
 * A widget showing a markup text ({@link TextWidget}) that follows the mouse over its text: it
 * keeps the span under the pointer ({@link #focusedSpan}) and shows a cursor for it. Its
 * cursor listeners ({@code LinkCursorListener}, {@code LinkCursorResetListener},
 * {@code TextCursorListener}) pick the hand over a link (a text run whose node has an id), the
 * text cursor over an editable text, else the default cursor.
 * <p>
 * The text itself (layout, cursor placing, selection) is the concrete widget's, through
 * {@link TextWidget}.
 */
public abstract class TextComponent extends Widget implements TextWidget {
    /** The span under the mouse, null when the mouse is over no span. */
    protected AbstractSpan focusedSpan;

    /**
     * Takes a mouse event over the widget (its forwarding listener hands each one on): the span
     * under the pointer becomes {@link #focusedSpan}, null when the pointer is off the text, so the
     * cursor listeners that run next read where the mouse is.
     */
    public void handleEvent(final DragEvent event) {
        final TextBlock text = this.getTextBuilder();
        if (event == null || text == null) {
            this.focusedSpan = null;
            return;
        }
        final java.awt.Point p = this.getOrientedMouseCoodinates(event);
        // The y coordinate is negated because the text block's y axis runs opposite to the
        // mouse's.
        final ObjectPair<AbstractSpan, HitPosition> hit = text.hitTest(p.x, -p.y);
        // A hit beside a span but not inside it counts as no span, so a link reacts only over its
        // own text.
        this.focusedSpan = hit != null && hit.getSecond() == HitPosition.INSIDE ? hit.getFirst() : null;
    }

    /**
     * Shows that mouse cursor (null: the default one) through the {@link CursorManager}, without
     * locking it, so a cursor locked by a selection mode stays.
     */
    public void setCursorType(final CursorType cursorType) {
        CursorManager.getInstance().show(cursorType == null ? CursorType.DEFAULT : cursorType, false);
    }
}
