/*
 * Decodes the payload of message 11102 into a long, an int, a short and a flag byte, read in that
 * order.
 */
package unnamed;

import java.nio.ByteBuffer;

public class Message11102 extends ReceiveOnlyMessage
{
    private long uid; // 0
    private int slot; // 8
    private short flags; // 12
    private boolean active; // 14

    @Override
    public boolean decode(byte[] data)
    {
        // ByteBuffer.wrap reads big-endian by default. The array needs at least 15 bytes
        // (8+4+2+1), and any bytes past that are ignored.
        ByteBuffer buffer = ByteBuffer.wrap(data);

        uid = buffer.getLong();
        slot = buffer.getInt();
        flags = buffer.getShort();
        // Any non-zero byte gives true; only 0 gives false.
        active = buffer.get() != 0;
        return true;
    }

    @Override
    public int getId()
    {
        return 11102;
    }

    public int getSlot()
    {
        return slot;
    }

    public long getUid()
    {
        return uid;
    }

    public short getFlags()
    {
        return flags;
    }

    public boolean isActive()
    {
        return active;
    }
}
