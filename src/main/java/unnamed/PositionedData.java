/*
 * Holds x and y coordinates and a short flags value. load fills them from the reader as two ints
 * and then a short, in that order.
 */
package unnamed;

public class PositionedData {

    protected int x;
    protected int y;

    protected short flags;

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public short getFlags() {
        return flags;
    }

    public void load(BinaryReader src) {
        x = src.getInt();
        y = src.getInt();

        flags = src.getShort();
    }
}
