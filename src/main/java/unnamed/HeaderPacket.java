/*
 * Decodes a received header of one type byte followed by a big-endian int value, then exposes both
 * fields through getters.
 */
package unnamed;

import java.nio.ByteBuffer;

public class HeaderPacket extends ReceiveOnlyMessage
{
    private byte type;
    private int value;

    @Override
    public boolean decode(final byte[] data)
    {
        final ByteBuffer buffer = ByteBuffer.wrap(data);
        // Data shorter than five bytes makes ByteBuffer throw BufferUnderflowException, and any
        // bytes after the fifth are ignored.
        this.type = buffer.get();
        this.value = buffer.getInt();
        return true;
    }

    @Override
    public int getId()
    {
        return 8418 - 4;
    }

    public byte getType()
    {
        return this.type;
    }

    public int getValue()
    {
        return this.value;
    }
}
