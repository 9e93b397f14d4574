/*
 * Holds one EntryContainer and forwards read, write, clear, size and text output to it, so the
 * reported size equals the container's. Each read or write returns the container's success flag
 * unchanged. decode chooses by version between that direct read and a VersionedLoader path.
 * getPlaceholder returns the DescriptorFactory built once in the constructor from this object.
 */
package unnamed;

import java.nio.ByteBuffer;

public class Equipment extends DefaultRendererBase implements BufferDecoder
{
    public final EntryContainer equipment;
    
    private final PartBufferCodec descriptor;
    
    public Equipment()
    {
        this.equipment = new EntryContainer();
        // Built once with this instance and returned unchanged by every getPlaceholder call.
        descriptor = new DescriptorFactory(this);
    }
    
    @Override
    public PartBufferCodec getPlaceholder()
    {
        return descriptor;
    }

    @Override
    public boolean read(ByteBuffer buffer)
    {
        if (!this.equipment.read(buffer))
        {
            return false;
        }
        
        return true;
    }

    @Override
    public boolean write(ByteBuffer buffer)
    {
        if (!this.equipment.write(buffer))
        {
            return false;
        }
        else
        {
            return true;
        }
    }

    @Override
    public void clear()
    {
        this.equipment.clear();
    }

    /**
     * Versions below 10036004 go through VersionedLoader, and its result is copied in only when
     * the read succeeds; newer versions call read on this buffer directly.
     */
    @Override
    public boolean decode(ByteBuffer buffer, int version)
    {
        // For example, version 10036003 takes the loader path and 10036004 takes the direct read path.
        if (version < 10036004)
        {
            VersionedLoader decoder = new VersionedLoader(this);

            if (decoder.readVersion(buffer, version))
            {
                decoder.copyTo();
                return true;
            }
            else
            {
                return false;
            }
        }
        else
        {
            return this.read(buffer);
        }
    }

    @Override
    public int size()
    {
        int size = 0;
        size += this.equipment.size();
        return size;
    }

    @Override
    public final String toString()
    {
        StringBuilder stringbuilder = new StringBuilder();
        // Starts with an empty indent, so the header line has no leading spaces.
        this.appendTo(stringbuilder, "");
        return stringbuilder.toString();
    }

    public final void appendTo(StringBuilder stringbuilder, String s)
    {
        stringbuilder.append(s).append("equipment=...\n");
        // Each nesting level adds two spaces: appendTo(sb, "  ") writes "  equipment=..." and then
        // the container's text at four spaces.
        this.equipment.appendTo(stringbuilder, s + "  ");
    }
}
