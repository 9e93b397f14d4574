/*
 * Wire section holding one raw-gems part, with encode, decode, clear, size and text output all
 * delegating to that part. Versioned decoding sends data older than version 10023 through a
 * BufferedListCopier, which copies into this section only after it accepts the buffer; newer data
 * takes the plain decode.
 */
package unnamed;

import java.nio.ByteBuffer;

public class FifthSection implements BufferDecoder
{
    public final RawGemsPart rawGems = new RawGemsPart();

    @Override
    public boolean encode( ByteBuffer buffer )
    {
        if (!this.rawGems.encode( buffer ))
            return false;

        return true;
    }

    @Override
    public boolean decode( ByteBuffer buffer )
    {
        if (!this.rawGems.decode( buffer ))
            return false;

        return true;
    }

    @Override
    public void clear()
    {
        this.rawGems.clear();
    }

    @Override
    public boolean decode( ByteBuffer buffer, int version )
    {
        // Example: version 10022 takes the copier path, while 10023 and above call decode(buffer)
        // directly.
        if (version < 10023)
        {
            BufferedListCopier copier = new BufferedListCopier( this );
            if (copier.accept( buffer, version ))
            {
                copier.copyToOwner();
                return true;
            }
            return false;
        }

        return this.decode( buffer );
    }

    @Override
    public int encodedSize()
    {
        int size = 0;
        size += rawGems.encodedSize();
        return size;
    }

    @Override
    public final String toString()
    {
        final StringBuilder out = new StringBuilder();
        this.appendTo( out, "" );
        return out.toString();
    }

    public final void appendTo( StringBuilder sb, String indent )
    {
        // Nested part output is indented two spaces deeper than this label line.
        sb.append( indent ).append( "rawGems=...\n" );
        this.rawGems.appendTo( sb, indent + "  " );
    }
}
