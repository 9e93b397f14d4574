/*
 * Incoming message with id 0x2BC8 whose payload decodes into a slot index, a kind byte and a
 * level, exposed through getters.
 */
package unnamed;

import java.nio.ByteBuffer;

public class ServerInfoPacket extends ReceiveOnlyMessage
{
    private int  slotIndex;
    private byte kind;
    private int  level;

    /**
     * parse le payload
     */
    @Override
    public boolean decode( byte[] payload )
    {
        // wrap reads big-endian, and the payload needs 9 bytes (4 + 1 + 4) or a
        // BufferUnderflowException is thrown; trailing bytes are ignored.
        final ByteBuffer buffer = ByteBuffer.wrap( payload );
        this.slotIndex = buffer.getInt();
        this.kind = buffer.get();
        this.level = buffer.getInt();
        return true;
    }

    @Override
    public int getId()
    {
        return 0x2BC8;
    }

    public int getSlotIndex()
    {
        return this.slotIndex;
    }

    public byte getType()
    {
        return this.kind;
    }

    public int getLevel()
    {
        return this.level;
    }
}
