package unnamed;

import java.nio.ByteBuffer;

/**
 * The record of the object an effect holder holds (ByteSerializerA writes it after the holder's
 * slot): the id of the object (an int).
 */
public class Body
{
	public int objectId;

	public int size()
	{
		// One int, four bytes; size, write and read must keep the same layout.
		return 4;
	}

	public void write(final ByteBuffer buffer)
	{
		buffer.putInt(this.objectId);
	}

	public void read(final ByteBuffer buffer)
	{
		this.objectId = buffer.getInt();
	}
}
