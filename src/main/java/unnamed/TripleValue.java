/*
 * Holds three ints and moves them to and from a ByteBuffer in the same order, four bytes each.
 */
package unnamed;

import java.nio.ByteBuffer;

public class TripleValue {
    private int valueOne;
    private int valueTwo;
    private int valueThree;

    TripleValue(int valueOne, int valueTwo, int valueThree) {
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.valueThree = valueThree;
    }

    public int getValueOne() { return valueOne; }
    public int getValueTwo() { return valueTwo; }
    public int getValueThree() { return valueThree; }

    public void write(ByteBuffer buffer) {
        // The order matches read, and the byte order is the buffer's own, which is big-endian
        // unless it was changed.
        buffer.putInt(this.valueOne);
        buffer.putInt(this.valueTwo);
        buffer.putInt(this.valueThree);
    }

    public static TripleValue read(ByteBuffer buffer) {
        // With fewer than 12 bytes remaining, a getInt throws BufferUnderflowException.
        int valueOne = buffer.getInt();
        int valueTwo = buffer.getInt();
        int valueThree = buffer.getInt();
        return new TripleValue(valueOne, valueTwo, valueThree);
    }

    public int getByteSize() {
        // Three ints of four bytes each give 12, the number of bytes write puts into the buffer.
        return 12;
    }
}
