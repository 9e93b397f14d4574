/*
 * Holds an owner type byte and a long owner id, moves them through a ByteBuffer nine bytes at a
 * time, and offers an OwnerCodec bound to this record as its placeholder.
 */
package unnamed;

import java.nio.ByteBuffer;

public class OwnerRecord extends DefaultRendererBase implements BufferDecoder
{
    public byte    type    = 0;
    public long    ownerId = 0L;

    private final PartBufferCodec handler = new OwnerCodec( this );

    public static final int TYPE_ID = 9;

    @Override
    public PartBufferCodec getPlaceholder()
    {
        return this.handler;
    }

    @Override
    public boolean read( ByteBuffer data )
    {
        // Puts type, then ownerId, at the buffer's position; write takes them back in the same
        // order, so the two stay symmetric.
        data.put( this.type );
        data.putLong( this.ownerId );
        return true;
    }

    @Override
    public boolean write( ByteBuffer data )
    {
        this.type = data.get();
        this.ownerId = data.getLong();
        return true;
    }


    @Override
    public void clear()
    {
        this.type = 0;
        this.ownerId = 0L;
    }

    @Override
    public boolean decode( ByteBuffer data, final int type )
    {
        // The type argument is not consulted, and decoding always runs write.
        return this.write( data );
    }

    @Override
    public int size()
    {
        // TYPE_ID is 9, equal to the one byte of type plus the eight bytes of ownerId.
        return TYPE_ID;
    }

    @Override
    public final String toString()
    {
        StringBuilder text = new StringBuilder();
        appendTo( text, "" );
        return text.toString();
    }

    public final void appendTo( StringBuilder text, String prefix )
    {
        text.append( prefix ).append( "type" ).append( '=' ).append( this.type ).append( '\n' );
        text.append( prefix ).append( "ownerId" ).append( '=' ).append( this.ownerId ).append( '\n' );
    }
}
