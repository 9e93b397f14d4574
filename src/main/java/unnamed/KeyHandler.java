/*
 * Base for handlers of pressed and released key events, each returning a boolean.
 */
package unnamed;

import java.awt.event.KeyEvent;

public abstract class KeyHandler {
  public abstract boolean onKeyPressed(KeyEvent event);

  public abstract boolean onKeyReleased(KeyEvent event);
}
