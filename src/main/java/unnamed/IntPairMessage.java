/*
 * Receive-only message with id 15317 whose body holds two big-endian ints, read in order into
 * firstValue and secondValue.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class IntPairMessage extends ReceiveOnlyMessage {

    private int firstValue;
    private int secondValue;

    @Override
    public int getId() {
        return 15317;
    }

    @Override
    public boolean decode(byte[] content) {
        ByteBuffer buff = ByteBuffer.wrap(content);
        // A body shorter than eight bytes makes getInt throw BufferUnderflowException; decode
        // itself never returns false.
        firstValue = buff.getInt();
        secondValue = buff.getInt();
        return true;
    }

    public int getSecondValue() {
        return this.secondValue;
    }

    public int getFirstValue() {
        return this.firstValue;
    }
}
