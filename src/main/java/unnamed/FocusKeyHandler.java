package unnamed;

import java.awt.event.KeyEvent;

/**
 * The interface's keys: each key pressed, released or typed in the GL view goes to the widget
 * that has the focus (FocusManager) as a KeyboardEvent; without a focused widget it goes
 * nowhere and the handler answers false.
 */
public class FocusKeyHandler extends KeyHandler {
    @Override
    public boolean onKeyPressed(final KeyEvent e) {
        return send(DragType.KEY_PRESSED, e);
    }

    @Override
    public boolean onKeyReleased(final KeyEvent e) {
        return send(DragType.KEY_RELEASED, e);
    }

    public boolean onKeyTyped(final KeyEvent e) {
        return send(DragType.KEY_TYPED, e);
    }

    private static boolean send(final DragType type, final KeyEvent e) {
        final Widget2 focused = FocusManager.getInstance().getFocused();
        if (focused == null) {
            return false;
        }
        final KeyboardEvent event = new KeyboardEvent();
        event.setType(type);
        event.setSource(focused);
        event.setKeyChar(e.getKeyChar());
        event.setKeyCode(e.getKeyCode());
        event.setModifiers(e.getModifiersEx());
        focused.dispatchEvent(event);
        return true;
    }
}
