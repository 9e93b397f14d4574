/*
 * Frames an object id, the payload's appearance ordinal as one byte and the payload bytes with
 * type byte 3. The buffer holds 4 + 1 + getSize() bytes, so writeTo writing more than getSize
 * bytes overflows it.
 */
package unnamed;

import java.nio.ByteBuffer;

public class ObjectPacket extends Packet
{
    private final int objectId;
    private final ByteSerializable payload;

    public ObjectPacket(int objectId, ByteSerializable payload)
    {
        this.objectId = objectId;
        this.payload = payload;
    }

    @Override
    public byte[] encode()
    {
        var buffer = ByteBuffer.allocate(5 + this.payload.getSize());
        buffer.putInt(this.objectId);
        buffer.put((byte)this.payload.getAppearance().ordinal());
        this.payload.writeTo(buffer);
        var data = buffer.array();
        return buildFrame((byte)3, data);
    }

    @Override
    public int getId()
    {
        return 15625;
    }
}
