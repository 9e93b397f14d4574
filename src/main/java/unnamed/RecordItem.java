package unnamed;

import java.nio.ByteBuffer;

/**
 * An entry of a protocol record (ProtocolRecord.entries). No file reads or writes any field of an
 * entry, so an entry holds none and takes no bytes in any version of the layout.
 */
public class RecordItem
{
	/**
	 * Reads the entry as the given version stored it: nothing to read, always read.
	 */
	public boolean decode(final ByteBuffer buffer, final int version)
	{
		// Always succeeds and leaves the buffer position unchanged, whatever the version.
		return true;
	}
}
