/*
 * Serializes a cell state (timestamp, mode, two offsets and an enabled flag) into a fixed-size
 * payload and wraps it through encodeMessage with type byte 3. The setters fill the fields before
 * encode is called.
 */
package unnamed;

import java.nio.ByteBuffer;

public class CellStatePacket extends Packet {
    private long timestamp;
    private byte mode;
    private int offsetX;
    private int offsetY;
    private boolean enabled;

    @Override
    public byte[] encode() {
        // The payload is 8 (long) + 1 + 4 + 4 + 1 (flag) = 18 bytes, written big-endian in this
        // order.
        ByteBuffer buffer = ByteBuffer.allocate(18);
        buffer.putLong(this.timestamp);
        buffer.put(this.mode);
        buffer.putInt(this.offsetX);
        buffer.putInt(this.offsetY);
        buffer.put(this.enabled ? (byte) 1 : (byte) 0);
        return encodeMessage((byte) 3, buffer.array());
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setMode(byte mode) {
        this.mode = mode;
    }

    public void setOffsetX(int offsetX) {
        this.offsetX = offsetX;
    }

    public void setOffsetY(int offsetY) {
        this.offsetY = offsetY;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public int getId() {
        return 13107;
    }
}
