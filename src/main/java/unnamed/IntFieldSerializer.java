/*
 * Writes and reads an IntRecord's value as a four-byte int in the buffer's byte order. read
 * ignores the version argument.
 */
package unnamed;

import java.nio.ByteBuffer;

/**
 * Serialise la valeur entiere d'un IntRecord.
 */
class IntFieldSerializer extends PartBufferCodec
{
	// membres
	final IntRecord target;

	IntFieldSerializer(IntRecord owner, int size) {
		super(size);
		this.target = owner;
	}

	@Override
	public void write(ByteBuffer buffer)
	{
		buffer.putInt(target.value);
	}

	@Override
	public void read(ByteBuffer buffer, int version)
	{
		target.value = buffer.getInt();
	}
}
