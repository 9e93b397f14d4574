/*
 * Builds packet 501, which selects a target either by name or by id. Whichever of setTargetName
 * and setTargetId ran last decides the byte layout encode writes, and reliable picks the channel
 * byte handed to buildMessage.
 */
package unnamed;

import java.nio.ByteBuffer;

public class TargetSelectPacket extends Packet
{
    public static final byte MODE_NONE = 0;
    public static final byte MODE_SET = 1;

    /**
     * Public and true by default; setReliable writes the same field.
     */
    public boolean reliable = true;

    private byte type;
    private long timestamp;
    private String targetName;
    private long targetId;

    @Override
    public byte[] encode()
    {
        ByteBuffer buffer;
        // With no name set, including when neither setter ran, the id layout is used, with
        // targetId 0 by default.
        if (targetName != null)
        {
            byte[] nameBytes = StringCodec.toBytes(targetName);
            // Type, mode and length bytes, plus the name bytes, plus the long timestamp: a 5-byte
            // name gives 5 + 8 + 3 = 16.
            buffer = ByteBuffer.allocate(nameBytes.length + 8 + 3);
            buffer.put(type);             // action
            buffer.put(MODE_NONE);        // modeId
            // The length takes a single byte.
            buffer.put((byte) nameBytes.length); // size of (targetName)
            buffer.put(nameBytes);        // targetName
            buffer.putLong(timestamp);    // timestamp
        }
        else
        {
            // Two longs plus the type and mode bytes: 18 bytes.
            buffer = ByteBuffer.allocate(8 + 8 + 2);
            buffer.put(type);             // action
            buffer.put(MODE_SET);         // modeId
            buffer.putLong(targetId);     // targetId
            buffer.putLong(timestamp);    // timestamp
        }

        if (this.reliable)
        {
            // 6 when reliable and 2 otherwise, passed to buildMessage with the payload.
            return buildMessage((byte) 6, buffer.array());
        }
        return buildMessage((byte) 2, buffer.array());
    }

    @Override
    public int getId()
    {
        return 501;
    }

    public void setType(byte type)
    {
        this.type = type;
    }

    public void setTargetName(String targetName)
    {
        this.targetName = targetName;
        // Sets the id to -1 so only the name applies; setTargetId in turn nulls the name.
        this.targetId = -1;
    }

    public void setTargetId(long targetId)
    {
        this.targetId = targetId;
        this.targetName = null;
    }

    public void setReliable(boolean reliable)
    {
        this.reliable = reliable;
    }

    public void setTimestamp(long timestamp)
    {
        this.timestamp = timestamp;
    }
}
