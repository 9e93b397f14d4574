/*
 * Holds an int value and a visibility flag, and readFrom fills them by reading an int first and
 * then a boolean.
 */
package unnamed;

public class ReadableState {
    protected int value;
    protected boolean visible;

    public int getValue() {
        return this.value;
    }

    public boolean isVisible() {
        return this.visible;
    }

    public void readFrom(BinaryReader input) {
        this.value = input.getInt();
        this.visible = input.readBoolean();
    }
}
