/*
 * Wraps one ResourceData as a BufferDecoder, forwarding reading, writing, clearing, sizing and
 * text output to it, so the block's encoded form is exactly the resource's.
 */
package unnamed;

import java.nio.ByteBuffer;

public class ResourceBlock
implements BufferDecoder
{
    public final ResourceData resource = new ResourceData();


    public ResourceBlock()
    {
    }


    @Override
    public boolean read(ByteBuffer buffer)
    {
        // A failed resource read is reported as false to the caller.
        if (!this.resource.read(buffer)) {
            return false;
        }
        return true;
    }


    @Override
    public boolean write(ByteBuffer buffer)
    {
        if (!this.resource.write(buffer)) {
            return false;
        }
        return true;
    }


    @Override
    public void clear()
    {
        this.resource.clear();
    }


    // the length is ignored; the whole block is handled by read
    @Override
    public boolean decode(ByteBuffer buffer, int length)
    {
        return read(buffer);
    }


    @Override
    public int size()
    {
        int acum = 0;
        // The block adds no bytes of its own, so its size equals the resource's size.
        acum += this.resource.size();
        return acum;
    }


    @Override
    public final String toString()
    {
        StringBuilder sb = new StringBuilder();
        appendTo(sb, "");
        return sb.toString();
    }


    public final void appendTo(StringBuilder sb, String prefix)
    {
        sb.append(prefix).append("resource=...\n");

        // The resource's lines are indented two spaces deeper than the "resource=..." label.
        this.resource.appendTo(sb, prefix + "  ");
    }
}
