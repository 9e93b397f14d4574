/*
 * Decodes an incoming unit position message (tick count, cell coordinates, rotation and two flags)
 * from a byte array and exposes the values through getters. The getters hold meaningful data only
 * after decode has succeeded.
 */
package unnamed;

import java.nio.ByteBuffer;

public class UnitPositionPacket extends ReceiveOnlyMessage {
    private long tickCount;
    private int cellX;
    private int cellY;
    private short rotation;
    private boolean visible;
    private boolean locked;

    @Override
    public boolean decode(byte[] data) {
        // The payload read below totals 8 + 4 + 4 + 2 + 1 + 1 = 20 bytes.
        if (!this.checkMessageSize(data.length, 20, true)) {
            return false;
        }
        ByteBuffer buffer = ByteBuffer.wrap(data);
        this.tickCount = buffer.getLong();
        this.cellX = buffer.getInt();
        this.cellY = buffer.getInt();
        this.rotation = buffer.getShort();
        // Only a byte of exactly 1 counts as true, so 2 or 255 read as false.
        this.visible = buffer.get() == 1;
        this.locked = buffer.get() == 1;
        return true;
    }

    @Override
    public int getId() {
        return 4126;
    }

    public long getTickCount() {
        return this.tickCount;
    }

    public int getX() {
        return this.cellX;
    }

    public int getY() {
        return this.cellY;
    }

    public short getRotation() {
        return this.rotation;
    }

    public boolean isVisible() {
        return this.visible;
    }

    public boolean isLocked() {
        return this.locked;
    }
}
