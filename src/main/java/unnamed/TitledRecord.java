/*
 * Received message holding a title, a long timestamp and a description, all filled in by decode.
 */
package unnamed;

import java.nio.ByteBuffer;

/**
 * paquet contenant un titre et une date
 */
public abstract class TitledRecord extends ReceiveOnlyMessage
{
    private String title;
    private long timestamp;
    private String description;


     @Override
    public boolean decode(byte[] args)
    {
        ByteBuffer bb = ByteBuffer.wrap(args);

        // Each string has one unsigned length byte in front, masked with 0xFF so a byte of -1
        // means 255; input that is too short throws BufferUnderflowException.
        byte[] rawTitle = new byte[bb.get() & 0xFF];
        bb.get(rawTitle);
        this.title = StringCodec.fromBytes(rawTitle);

        this.timestamp = bb.getLong();

        byte[] rawDesc = new byte[bb.get() & 0xFF];
        bb.get(rawDesc);
        this.description = StringCodec.fromBytes(rawDesc);

        return true;
    }

    public long getTimestamp()
    {
        return this.timestamp;
    }

    public String getTitle()
    {
        return this.title;
    }

    public String getDescription()
    {
        return this.description;
    }
}
