package unnamed;

import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

/**
 * The interface's keys: each key pressed, released or typed in the GL view goes to the widget
 * that has the focus (FocusManager), with none to the widget under the pointer, as a
 * KeyboardEvent. A key pressed that this widget does not take (a text field takes the keys that
 * type a character, another widget the keys when it has a key press action, as the options'
 * wait for a new key) then runs the shortcut bound to it with its modifiers (ShortcutManager),
 * through CommandClickHandler. The handler answers false when neither a widget nor a shortcut
 * got the key.
 */
public class FocusKeyHandler extends KeyHandler {
    /**
     * Only these modifiers form the shortcut key. Other getModifiersEx bits, such as held mouse
     * buttons, are masked out so they do not hide a shortcut.
     */
    private static final int KEY_MODIFIERS = InputEvent.SHIFT_DOWN_MASK | InputEvent.CTRL_DOWN_MASK | InputEvent.META_DOWN_MASK
            | InputEvent.ALT_DOWN_MASK | InputEvent.ALT_GRAPH_DOWN_MASK;

    @Override
    public boolean onKeyPressed(final KeyEvent e) {
        final PlacedWidget target = target();
        final boolean taken = target != null && target.hasEventListener(DragType.KEY_PRESSED);
        final boolean sent = send(DragType.KEY_PRESSED, e, target);
        final char c = e.getKeyChar();
        // A text field keeps printable characters, while keys like Enter or the arrows fall
        // through to the shortcuts. Any other widget keeps the key only if it listens for
        // KEY_PRESSED.
        if (target instanceof TextInput ? c != KeyEvent.CHAR_UNDEFINED && !Character.isISOControl(c) : taken) {
            return sent;
        }
        // The shortcut key is the key code and the masked modifiers packed into one long.
        final Shortcut shortcut = ShortcutManager.getInstance().getBindByKey(MathUtil.packIntsToLong(e.getKeyCode(), e.getModifiersEx() & KEY_MODIFIERS));
        // The shortcut runs even when a widget was sent the key, and the result is true if either
        // one handled it.
        return (shortcut != null && CommandClickHandler.getInstance().handle(shortcut.getClickEvent())) || sent;
    }

    @Override
    public boolean onKeyReleased(final KeyEvent e) {
        return send(DragType.KEY_RELEASED, e, target());
    }

    public boolean onKeyTyped(final KeyEvent e) {
        return send(DragType.KEY_TYPED, e, target());
    }

    /**
     * The focused widget, else the one under the pointer (where ClickDetector last saw it).
     */
    private static PlacedWidget target() {
        final PlacedWidget focused = FocusManager.getInstance().getFocused();
        final InterfaceScreen root = Translator.getInstance().getRootWindow();
        // A focused widget wins. With no root the pointer cannot be looked up, so the result is
        // null.
        if (focused != null || root == null) {
            return focused;
        }
        // A pointer event at the last seen pointer position is run through the layers, and its
        // target is the widget under the pointer.
        final PointerEvent pointer = new PointerEvent(ClickDetector.getInstance().getX(), ClickDetector.getInstance().getY(), 0, false);
        root.getMasterRootContainer().getLayeredContainer().handleEvent(pointer);
        return pointer.getTarget();
    }

    private static boolean send(final DragType type, final KeyEvent e, final PlacedWidget focused) {
        // With no target nothing is sent, and the key counts as not handled.
        if (focused == null) {
            return false;
        }
        final KeyboardEvent event = new KeyboardEvent();
        event.setType(type);
        event.setSource(focused);
        event.setKeyChar(e.getKeyChar());
        event.setKeyCode(e.getKeyCode());
        // The widget gets the full modifiers, not the masked shortcut set.
        event.setModifiers(e.getModifiersEx());
        focused.dispatchEvent(event);
        return true;
    }
}
