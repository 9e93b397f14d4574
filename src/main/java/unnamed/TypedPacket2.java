/*
 * Decodes a receive-only message whose body holds a single short type id.
 */
package unnamed;

import java.nio.ByteBuffer;

public class TypedPacket2 extends ReceiveOnlyMessage
{


    private short typeId;

    @Override public boolean decode(byte[] buffer)
    {
        ByteBuffer data = ByteBuffer.wrap(buffer);
        // Reads the first two bytes big-endian; a shorter buffer throws BufferUnderflowException.
        typeId = data.getShort();
        return true;
    }

    public short getTypeId()
    {
        return typeId;
    }

    @Override public int getId()
    {
        return 15776;
    }

}
