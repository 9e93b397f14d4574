/*
 * Adapts a BagStore to the BufferDecoder interface. read, write, clear and size pass straight
 * through to the single bag this wrapper creates and owns. decode picks a path by patch level:
 * older data goes to a BagDecoder built around this wrapper, and that decoder's finish call runs
 * only after its decode succeeds. Newer data is written to the bag directly.
 */
package unnamed;

import java.nio.ByteBuffer;

public class BagWrapper
        implements BufferDecoder
{

    public final BagStore bag;

    public BagWrapper()
    {
        bag = new BagStore();
    }

    @Override
    public boolean read( ByteBuffer data )
    {
        if ( !bag.read( data ) ) {
            return false;
        }
        return true;
    }

    @Override
    public boolean write( ByteBuffer data )
    {
        if ( !bag.write( data ) ) {
            return false;
        }
        return true;
    }

    @Override
    public void clear()
    {
        bag.clear();
    }

    @Override
    public boolean decode( ByteBuffer data, int patchLevel )
    {
        // Example: patch level 10036003 takes the BagDecoder path, while 10036004 and above go to
        // write.
        if ( patchLevel < 10036004 ) {
            // older data goes through the legacy decoder
            BagDecoder bagDecoder = new BagDecoder( this );
            if ( bagDecoder.decode( data, patchLevel ) ) {
                bagDecoder.finish();
                return true;
            }
            return false;
        }
        return write( data );
    }

    @Override
    public int size()
    {
        int s = 0;
        s += bag.size();
        return s;
    }

    @Override
    public final String toString()
    {
        StringBuilder x = new StringBuilder();
        appendTo( x, "" );
        return x.toString();
    }

    public final void appendTo( StringBuilder sb, String indent )
    {
        sb.append( indent ).append( "bag=..." ).append( "\n" );
        bag.appendTo( sb, indent + "  " );
    }
}
