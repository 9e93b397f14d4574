package unnamed;

import java.nio.ByteBuffer;

/**
 * What a world's zone connection says of the zone it leads to (ZoneData2): the zone's id, one int.
 */
public class ZoneMetadata
{
	private final int zoneId;

	public ZoneMetadata(final int zoneId)
	{
		this.zoneId = zoneId;
	}

	public ZoneMetadata(final ByteBuffer buffer)
	{
		// Reads four bytes in the buffer's byte order; write must emit the same single int.
		this.zoneId = buffer.getInt();
	}

	public int getZoneId()
	{
		return this.zoneId;
	}

	public void write(final DataWriter writer)
	{
		writer.writeInt(this.zoneId);
	}
}
