/*
 * Encodes a mode update that carries a long value and, once setExtra has been called, a left, top
 * and scale triple behind a one-byte presence flag.
 */
package unnamed;

import java.nio.ByteBuffer;

public class ModeUpdateMessage extends Packet {

    private long value;
    private boolean hasExtra = false;
    private int left;
    private int top;
    private short scale;

    @Override
    public byte[] encode() {
        // The 8 bytes of the value plus the flag byte make 9; the extra block adds 4, 4 and 2,
        // giving 19 in all.
        ByteBuffer toSend = ByteBuffer.allocate(9 + (hasExtra ? 10 : 0));

        toSend.putLong(value);
        if (hasExtra) {
            toSend.put((byte) 1);
            toSend.putInt(left);
            toSend.putInt(top);
            toSend.putShort(scale);
        } else {
            toSend.put((byte) 0);
        }

        return buildPacket((byte) 3, toSend.array());
    }

    @Override
    public int getId() {
        return 9105;
    }

    public void setValue(long value) {
        this.value = value;
    }

    public void setExtra(int left, int top, short scale) {
        this.hasExtra = true;
        this.left = left;
        this.top = top;
        this.scale = scale;
    }
}
