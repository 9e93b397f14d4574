/*
 * Holds three ints set through setters and encodes them, in set order, as a 12-byte payload handed
 * to the inherited wrapPayload together with the byte 6.
 */
package unnamed;

import java.nio.ByteBuffer;

public class TripleIntPacket2 extends Packet {
    private int firstValue;
    private int secondValue;
    private int thirdValue;

    public void setFirstValue(int firstValue) {
        this.firstValue = firstValue;
    }

    public void setSecondValue(int secondValue) {
        this.secondValue = secondValue;
    }

    public void setThirdValue(int thirdValue) {
        this.thirdValue = thirdValue;
    }

    @Override
    public byte[] encode() {
        // Twelve bytes fit exactly three 4-byte ints, and ByteBuffer writes big-endian by default,
        // so firstValue fills bytes 0 to 3; an unset field encodes as zero.
        byte[] data = new byte[12];
        final ByteBuffer wrap = ByteBuffer.wrap(data);
        wrap.putInt(firstValue);
        wrap.putInt(secondValue);
        wrap.putInt(thirdValue);
        return wrapPayload((byte)6, data);
    }

    @Override
    public int getId() {
        return 20043;
    }
}
