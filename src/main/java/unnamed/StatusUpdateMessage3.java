/*
 * Outgoing packet that writes a timestamp, x, y, a short state and an acknowledged flag into a
 * 19-byte body, then wraps it with addHeader using byte 3.
 */
package unnamed;

import java.nio.ByteBuffer;

public class StatusUpdateMessage3 extends Packet
{
    private long timestamp;
    private int posX;
    private int posY;
    private short state;
    private boolean acknowledged;
    
    @Override
    public byte[] encode() {
        // 8 (long) + 4 (int) + 4 (int) + 2 (short) + 1 (flag)
        final ByteBuffer buffer = ByteBuffer.allocate(19);
        // ByteBuffer defaults to big-endian, so each number is written most significant byte
        // first.
        buffer.putLong(this.timestamp);
        buffer.putInt(this.posX);
        buffer.putInt(this.posY);
        buffer.putShort(this.state);
        // The flag takes one byte: 1 once setAcknowledged has been called, otherwise 0.
        buffer.put((byte)(this.acknowledged ? 1 : 0));
        return addHeader((byte)3, buffer.array());
    }
    
    @Override
    public int getId() {
        return 8001;
    }
    
    public void setTimestamp(final long timestamp) {
        this.timestamp = timestamp;
    }
    
    public void setPosition(final int x, final int y, final short frame) {
        this.posX = x;
        this.posY = y;
        this.state = frame;
    }
    
    public void setAcknowledged() {
        this.acknowledged = true;
    }
}
