package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * A cell as messages carry it: x, y and altitude, a short each. It also keeps the entries a list
 * records against it.
 */
public class Coordinates
{
	public static final int SERIALIZED_SIZE = 6;

	public final List<Object> entries = new ArrayList<Object>();
	private short x;
	private short y;
	private short z;

	/**
	 * Reads x, y and altitude; false, reading nothing, when fewer than six bytes are left.
	 */
	public boolean decode(final ByteBuffer buffer)
	{
		if (buffer.remaining() < SERIALIZED_SIZE)
		{
			return false;
		}
		this.x = buffer.getShort();
		this.y = buffer.getShort();
		this.z = buffer.getShort();
		return true;
	}

	public boolean readFrom(final ByteBuffer buffer)
	{
		return this.decode(buffer);
	}

	public void encode(final ByteBuffer buffer)
	{
		buffer.putShort(this.x);
		buffer.putShort(this.y);
		buffer.putShort(this.z);
	}

	public int getX()
	{
		return this.x;
	}

	public int getY()
	{
		return this.y;
	}

	public short getZ()
	{
		return this.z;
	}

	public CellPosition toPoint()
	{
		return new CellPosition(this.x, this.y, this.z);
	}
}
