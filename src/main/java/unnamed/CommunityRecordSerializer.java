package unnamed;

import java.nio.ByteBuffer;

class CommunityRecordSerializer extends PartBufferCodec
{
	final CommunityRecord record;

	/**
	 * The record is shared, not copied: read fills this same object in place.
	 */
	CommunityRecordSerializer( final CommunityRecord r )
	{
		super();
		this.record = r;
	}

	/**
	 * The field order here must match read exactly.
	 */
	@Override
	public void write( final ByteBuffer b )
	{
		// The byte order is the buffer's own, so write and read must use buffers with the same
		// order.
		b.putLong( this.record.id );
		b.putInt( this.record.typeId );
		b.putInt( this.record.quantity );
		b.putLong( this.record.timestamp );
		for (final int value : this.record.values)
		{
			b.putInt( value );
		}
		final byte[] data = StringCodec.encode( this.record.name );
		// The length is written as a single byte, so names that encode to more than 255 bytes are
		// cut to their first 255 bytes; read takes the byte back as 0 to 255.
		b.put( (byte) Math.min( data.length, 255 ) );
		b.put( data, 0, Math.min( data.length, 255 ) );
		b.putInt( this.record.category.getId() );
		this.record.details.serialize( b );
	}

	@Override
	public void read( final ByteBuffer b, final int version )
	{
		// Overwrites the record's fields one by one; a failure midway leaves it partly read.
		this.record.id = b.getLong();
		this.record.typeId = b.getInt();
		this.record.quantity = b.getInt();
		this.record.timestamp = b.getLong();
		// Reads countValues integers, while write writes every element of values, so the array
		// length has to equal countValues. The version argument is not used.
		for (int i = 0; i < EnumBitSet.countValues(); ++i)
		{
			this.record.values[i] = b.getInt();
		}
		final byte[] data = new byte[b.get() & 0xFF];
		// This throws BufferUnderflowException when fewer bytes remain than the length says.
		b.get( data );
		this.record.name = StringCodec.decode( data );
		this.record.category = RecordRegistry.fromId( b.getInt() );
		this.record.details.deserialize( b );
	}

	@Override
	public int getSize()
	{
		int size = 0;
		// 24 = 8 (id) + 4 (typeId) + 4 (quantity) + 8 (timestamp). With 3 values, for example,
		// this part comes to 36 bytes.
		size += 24 + 4 * EnumBitSet.countValues();
		// Encodes the name again and must cut at 255 as write does: a 300-byte name counts 1 + 255
		// = 256.
		size += 1 + Math.min( StringCodec.encode( this.record.name ).length, 255 );
		// The category id.
		size += 4;
		size += this.record.details.serializedSize();
		return size;
	}
}
