package unnamed;

import java.nio.ByteBuffer;

/**
 * An element added to a fight's board: its kind, its data, the container it goes in, and the
 * ids of its source and target.
 */
public final class BoardElementAddMessage
extends NetworkMessage
{
    private BoardElementKind elementType;
    private byte[] data;
    private long containerId;
    private long sourceId;
    private long targetId;

    @Override
    public boolean decode(final byte[] data)
    {
        final ByteBuffer wrappedData = ByteBuffer.wrap(data);
        // The header is read first so that the buffer stands at the element kind.
        readHeader(wrappedData);
        this.elementType = new BoardElementKind(wrappedData.get());
        // The length is an unsigned short, 0 to 65535; short input throws BufferUnderflowException
        // rather than returning false.
        this.data = new byte[wrappedData.getShort() & 0xFFFF];
        wrappedData.get(this.data);
        this.containerId = wrappedData.getLong();
        this.sourceId = wrappedData.getLong();
        this.targetId = wrappedData.getLong();
        return true;
    }

    public BoardElementKind getElementType()
    {
        return this.elementType;
    }

    public byte[] getData()
    {
        return this.data;
    }

    public long getContainerId()
    {
        return this.containerId;
    }

    public long getSourceId()
    {
        return this.sourceId;
    }

    public long getTargetId()
    {
        return this.targetId;
    }

    public int getId()
    {
        // Fixed id of this message type.
        return 16841;
    }
}
