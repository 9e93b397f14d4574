/*
 * A codec whose write and read both throw UnsupportedOperationException whatever buffer or version
 * they get; the record is only stored.
 */
package unnamed;

import java.nio.ByteBuffer;

class UnsupportedSerializer extends PartBufferCodec
{
	final CommunityRecord record;

	UnsupportedSerializer( final CommunityRecord r )
	{
		record = r;
	}

	@Override
	public void write( final ByteBuffer b )
	{
		throw new UnsupportedOperationException( "Non implémenté" );
	}

	@Override
	public void read( final ByteBuffer b, final int version )
	{
		throw new UnsupportedOperationException( "Non implémenté" );
	}
}
