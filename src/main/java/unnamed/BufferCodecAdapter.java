/*
 * Forwards encoding calls to the payload of the wrapped DataOwner. write clears the payload and
 * refills it from the buffer, read copies it out, and encodedSize reports the payload's size.
 */
package unnamed;

import java.nio.ByteBuffer;

public class BufferCodecAdapter extends BufferCodec3
{

    final DataOwner codec;

    BufferCodecAdapter(DataOwner codec)
    {
        super();
        this.codec = codec;
    }

    @Override
    public void write( final ByteBuffer chunk, final int readLimit )
    {
        this.codec.payload.clear();
        this.codec.payload.readFrom( chunk );
    }

    @Override
    public void read( final ByteBuffer chunk )
    {
        this.codec.payload.writeTo( chunk );
    }

    @Override
    public int encodedSize()
    {
        return this.codec.payload.getSize();
    }
}
