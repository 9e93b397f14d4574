/*
 * Passes AWT mouse enter and exit events to the hover-aware component's matching callbacks; every
 * other mouse event keeps MouseAdapter's empty default.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class HoverListener2 extends MouseAdapter {
    final HoverAwareComponent target;

    HoverListener2(final HoverAwareComponent target) {
        this.target = target;
    }

    @Override
    public void mouseEntered(final MouseEvent event) {
        this.target.onMouseEntered(event);
    }

    @Override
    public void mouseExited(final MouseEvent event) {
        this.target.onMouseExited(event);
    }
}
