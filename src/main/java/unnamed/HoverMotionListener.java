/*
 * Passes AWT mouse move events to the hover-aware component; drag events keep MouseMotionAdapter's
 * empty default.
 */
package unnamed;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

class HoverMotionListener extends MouseMotionAdapter {
    final HoverAwareComponent target;

    HoverMotionListener(final HoverAwareComponent target) {
        this.target = target;
    }

    @Override
    public void mouseMoved(final MouseEvent event) {
        this.target.onMouseMoved(event);
    }
}
