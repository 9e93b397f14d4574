/*
 * Decodes a receive-only message with id 3178: an 8-byte timestamp, then a name and a text, each
 * as an unsigned length byte followed by that many bytes passed to StringCodec.
 */
package unnamed;

import java.nio.ByteBuffer;

public class Message3178 extends ReceiveOnlyMessage
{
    private String name;
    private String text;
    private long timestamp;

    @Override
    public boolean decode(byte[] b)
    {
        final ByteBuffer buf = ByteBuffer.wrap(b);

        this.timestamp = buf.getLong();

        // Masking with 0xFF keeps the length in 0 to 255, so a length byte of 0x80 means 128
        // bytes, not -128.
        final byte[] nameBytes = new byte[buf.get() & 0xFF];
        buf.get(nameBytes);
        this.name = StringCodec.decode(nameBytes);

        final byte[] textBytes = new byte[buf.get() & 0xFF];
        buf.get(textBytes);
        this.text = StringCodec.decode(textBytes);

        return true;
    }

    @Override
    public int getId()
    {
        return 3178;
    }

    public String getName4()
    {
        return name;
    }

    public String getMessage()
    {
        return text;
    }

    public long getTimestamp()
    {
        return timestamp;
    }
}
