/*
 * Fight message 8412 carrying a source id and a target id, reported as the
 * MOVER_HIT_INVISIBLE_FIGHTER fight event.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class Message8412
extends NetworkMessage
{
    private long sourceId;
    private long targetId;

    @Override
    public boolean decode(byte[] data)  
    {  
        ByteBuffer wrappedData = ByteBuffer.wrap(data);

        readHeader(wrappedData);

        // After the header, the two ids are read as big-endian longs, source first; a buffer too
        // short for them throws BufferUnderflowException rather than returning false.
        this.sourceId = wrappedData.getLong();  
        this.targetId = wrappedData.getLong();  
        return true;  
    }

    public long getTargetId()
    {
        return this.targetId;
    }

    public long getSourceId()
    {
        return this.sourceId;
    }

    @Override
    public int getEventId()
    {
        return getId();
    }

    @Override
    public FightActionType getFightEventType()
    {
        return FightActionType.MOVER_HIT_INVISIBLE_FIGHTER;
    }

    public int getId()
    {
        return 8412;
    }

    public Message8412()
    {

    }
}
