package unnamed;

/**
 * A key pressed, released or typed on a widget: the character, the key code and the modifiers.
 */
public class KeyboardEvent extends ModifierKeyEvent {
    private char keyChar;
    private int keyCode;

    public char getKeyChar() {
        return this.keyChar;
    }

    public void setKeyChar(final char keyChar) {
        this.keyChar = keyChar;
    }

    public int getKeyCode() {
        return this.keyCode;
    }

    public void setKeyCode(final int keyCode) {
        this.keyCode = keyCode;
    }

    @Override
    public void reset() {
        // The character and key code go back to zero so that a reused event carries nothing of the
        // last key.
        super.reset();
        this.keyChar = 0;
        this.keyCode = 0;
        this.modifiers = 0;
    }
}
