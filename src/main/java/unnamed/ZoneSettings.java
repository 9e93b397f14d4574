package unnamed;

import java.nio.ByteBuffer;

/**
 * The settings block of a world's zone connection (ZoneData2 reads and writes it between the
 * connection's metadata and its plant ids). No file reads a value of it, so the block holds none:
 * it takes no bytes.
 */
public class ZoneSettings
{
	public ZoneSettings()
	{
	}

	/**
	 * Reads no bytes, so the buffer stays positioned where the plant ids begin.
	 */
	public ZoneSettings(final ByteBuffer buffer)
	{
	}

	public void write(final DataWriter writer)
	{
	}
}
