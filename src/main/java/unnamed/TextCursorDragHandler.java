/*
 * Extends the owning text widget's selection to the character under the dragged mouse position,
 * using the same hit test and index rules as the click handler.
 */
package unnamed;

import java.awt.Point;

class TextCursorDragHandler implements ElementFilterListener {
    final TextWidget owner;

    TextCursorDragHandler(TextWidget owner) {
        this.owner = owner;
    }

    @Override
    public boolean accepts(ActionEvent e) {
        Point p = owner.getOrientedMouseCoodinates((DragEvent) e);
        // The y coordinate is negated before hit testing; when no span is hit, the selection is
        // left unchanged.
        ObjectPair<AbstractSpan, HitPosition> hit = owner.getTextBuilder().hitTest(p.x, -p.y);
        AbstractSpan span = hit.getFirst();
        HitPosition pos = hit.getSecond();
        if (span != null) {
            int index = 0;
            switch (pos) {
                case OUTSIDE_LEFT:
                case OUTSIDE_TOP:
                    index = 0;
                    break;
                case INSIDE:
                    index = span.findStart(owner.getTextBuilder().getTextMetrics(), p.x - span.getX() - span.getLine().getX());
                    break;
                case OUTSIDE_BOTTOM:
                case OUTSIDE_RIGHT:
                    index = span.getLength();
            }

            owner.extendSelection(span, index);
        }
        // Unlike the click handler, it checks no target and always returns false.
        return false;
    }

}
