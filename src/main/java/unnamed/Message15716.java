/*
 * Receive-only message 15716 carrying a start time, count, kind and duration, filled by decode
 * from a fixed binary layout and read through getters.
 */
package unnamed;

import java.nio.ByteBuffer;

public class Message15716 extends ReceiveOnlyMessage
{
    private long startTime;
    private int count;
    private byte kind;
    private long duration;

    public Message15716()
    {
        super();
    }

    @Override
    public boolean decode(byte[] content)
    {
        // Big-endian, 21 bytes: long, int, one byte, long. Shorter content throws
        // BufferUnderflowException, and extra bytes are ignored.
        ByteBuffer buffer = ByteBuffer.wrap(content);
        this.startTime = buffer.getLong();
        this.count = buffer.getInt();
        this.kind = buffer.get();
        this.duration = buffer.getLong();
        return true;
    }

    @Override
    public int getId()
    {
        return 15716;
    }

    public long getStartTime()
    {
        return this.startTime;
    }

    public int getCount()
    {
        return this.count;
    }
    public byte getKind()
    {
        return this.kind;
    }
    public long getDuration()
    {
        return this.duration;
    }
}
