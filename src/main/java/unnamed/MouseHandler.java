/*
 * Declares a handler for eight AWT mouse and wheel events; each method takes the event and returns
 * a boolean to its caller.
 */
package unnamed;

import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;

public interface MouseHandler {
  boolean mouseClicked(MouseEvent e);

  abstract boolean mousePressed(MouseEvent e);

  abstract boolean mouseReleased(MouseEvent e);

  abstract boolean mouseEntered(MouseEvent e);

  abstract boolean mouseExited(MouseEvent e);

  abstract boolean mouseDragged(MouseEvent e);

  abstract boolean mouseMoved(MouseEvent e);

  abstract boolean mouseWheelMoved(MouseWheelEvent e);
}
