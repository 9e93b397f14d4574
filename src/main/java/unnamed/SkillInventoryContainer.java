/*
 * Wraps a single SkillInventory so it can be read, written, cleared, sized and printed through the
 * renderer and decoder interfaces, delegating every operation to it. The accessor built in the
 * constructor receives this container and is handed out by getPlaceholder.
 */
package unnamed;

import java.nio.ByteBuffer;

public class SkillInventoryContainer extends DefaultRendererBase implements BufferDecoder
{
    public final SkillInventory skillInventory = new SkillInventory();
    private final PartBufferCodec accessor;

    public SkillInventoryContainer()
    {
        this.accessor = new SkillInventoryAccessor(this);
    }

    @Override
    public PartBufferCodec getPlaceholder()
    {
        return this.accessor;
    }

    @Override
    public boolean readFrom(ByteBuffer buffer)
    {
        if (!skillInventory.readFrom(buffer))
            return false;
        return true;
    }

    @Override
    public boolean writeTo(ByteBuffer buffer)
    {
        if (!skillInventory.writeTo(buffer))
            return false;
        return true;
    }

    @Override
    public void clear()
    {
        skillInventory.clear();
    }

    @Override
    public boolean decode(ByteBuffer buffer, int version)
    {
        // The version argument is ignored; decode reads the same format as readFrom.
        return readFrom(buffer);
    }

    @Override
    public int getSerializedSize() {
        int i = 0;

        // The inventory is the only serialized member, so its size is the whole size.
        i += skillInventory.getSerializedSize();

        return i;
    }

    @Override
    public final String toString()
    {
        StringBuilder sb = new StringBuilder();
        appendDebugString(sb, "");
        return sb.toString();
    }

    public final void appendDebugString(StringBuilder sb, String indent)
    {
        // Prints a header at the given indent, then the inventory's own lines two spaces deeper.
        sb.append(indent).append("skillInventory=...\n");

        skillInventory.appendDebugString(sb, indent + "  ");
    }
}
