/*
 * Moves a text editor's cursor to the point the mouse hits. The oriented mouse point is hit-tested
 * against the text builder. The returned span and hit position then set the cursor offset within
 * that span.
 */
package unnamed;

import java.awt.Point;

class TextClickHandler implements ElementFilterListener {
    final TextEditorWidget owner;
    
    TextClickHandler(TextEditorWidget owner) {
        this.owner = owner;
    }
    
    @Override
    public boolean accepts(final ActionEvent event) {
        // The event must be a DragEvent, or this cast throws.
        final Point p = this.owner.getOrientedMouseCoodinates((DragEvent)event);
        // y is passed negated to the hit test.
        final ObjectPair searchResult = this.owner.getTextBuilder().hitTest(p.x, -p.y);
        final AbstractSpan span = (AbstractSpan)searchResult.getFirst();
        // If no span was hit, the cursor stays where it was.
        if (span != null) {
            int position = 0;
            switch ((HitPosition)searchResult.getSecond()) {
                case OUTSIDE_TOP:
                case OUTSIDE_LEFT: {
                    position = 0;
                    break;
                }
                case INSIDE: {
                    // Converts to span-local x; for example, mouse x 120, container x 50 and span
                    // x 30 give 40.
                    position = span.findStart(this.owner.getTextBuilder().getTextMetrics(), p.x - span.getX() - span.getContainer().getX());
                    break;
                }
                case OUTSIDE_RIGHT:
                case OUTSIDE_BOTTOM: {
                    // A hit right of or below the span puts the cursor at the span's end.
                    position = span.getLength();
                    break;
                }
            }
            this.owner.setCursorPosition(span, position);
        }
        // Returns false whether or not a span was hit.
        return false;
    }
}
