/*
 * A standard AWT KeyEvent that also carries the GameInputEvent type, passing every constructor
 * argument straight to KeyEvent.
 */
package unnamed;

import java.awt.Component;
import java.awt.event.KeyEvent;

public class CharKeyEvent extends KeyEvent implements GameInputEvent {
    public CharKeyEvent(Component source, int id, long when, int modifiers, int keyCode, char keyChar, int location) {
        super(source, id, when, modifiers, keyCode, keyChar, location);
    }
}
