/*
 * Decodes a fixed 16-byte message body into a timestamp, a width and a height, read in
 * ByteBuffer's default big-endian order.
 */
package unnamed;

import java.nio.ByteBuffer;

public class PacketHeader2 extends ReceiveOnlyMessage
{
    private long timestamp;
    private int width;
    private int height;

    public long getTimestamp(){
        return timestamp;
    }

    public int getWidth(){
        return width;
    }

    public int getHeight(){
        return height;
    }

    @Override
    public boolean decode(byte[] data) {
        // Reads 8 bytes and then two 4-byte ints; a shorter array throws BufferUnderflowException,
        // and bytes past the sixteenth are ignored.
        ByteBuffer wrapped = ByteBuffer.wrap(data);
        timestamp = wrapped.getLong();
        width = wrapped.getInt();
        height = wrapped.getInt();
        return true;
    }

    @Override
    public int getId()
    {
        return 10064;
    }

}
