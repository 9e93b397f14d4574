/*
 * Moves the owning text widget's cursor to the character under a mouse event aimed at that widget.
 */
package unnamed;

import java.awt.Point;

class TextCursorClickHandler implements ElementFilterListener {
    final TextWidget owner;

    TextCursorClickHandler(TextWidget owner) {
        this.owner = owner;
    }

    @Override
    public boolean accepts(ActionEvent e) {
        // Events aimed at other elements are declined; the widget's own events return true even
        // when no span is hit.
        if (e.getTarget() != owner) {
            return false;
        }
        Point p = owner.getOrientedMouseCoodinates((DragEvent) e);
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
                    // The x offset is made relative to the span: with p.x 50, line x 10 and span x
                    // 15, findStart gets 25.
                    index = span.findStart(owner.getTextBuilder().getTextMetrics(), p.x - span.getX() - span.getLine().getX());
                    break;
                case OUTSIDE_BOTTOM:
                case OUTSIDE_RIGHT:
                    index = span.getLength();
            }

            owner.placeCursor(span, index);
        }
        return true;
    }

}
