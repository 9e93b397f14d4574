/*
 * Encodes slot, enabled flag and timestamp into a 13-byte body wrapped by pack with byte 3, under
 * id 15401.
 */
package unnamed;

import java.nio.ByteBuffer;

public class SlotStateMessage extends Packet
{

    private int slot;
    private boolean enabled;
    private long timestamp = -1;

    @Override
    public byte[] encode()
    {
        // A 4-byte int, 1 flag byte and 8-byte long fill 13 bytes exactly, big-endian by default.
        ByteBuffer buf = ByteBuffer.allocate(13);
        buf.putInt(slot);
        buf.put((byte) (enabled ? 1 : 0));
        buf.putLong(timestamp);
        return pack((byte) 3, buf.array());
    }

    @Override
    public int getId()
    {
        return 15401;
    }

    public void setSlot(int slot)
    {
        this.slot = slot;
    }

    public void setEnabled(boolean enabled)
    {
        this.enabled = enabled;
    }

    public void setTimestamp(long timestamp)
    {
        this.timestamp = timestamp;
    }
}
