package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * A record of the protocol as VersionedRecord reads it from each stored version of its layout:
 * its uid, tier, flags, level, entries, label and whether it is enabled. A fresh record holds the
 * values a version-0 read leaves (tier -1, level 1).
 */
public class ProtocolRecord
{
	public long uid;
	public byte tier = -1;
	public short flags;
	public byte level = 1;
	public final ArrayList<RecordItem> entries = new ArrayList<RecordItem>();
	public String label;
	public boolean enabled;

	/**
	 * Reads the record as the given version stored it; the fields change only when the whole read
	 * succeeds.
	 */
	public boolean decode(final ByteBuffer buffer, final int version)
	{
		final VersionedRecord reader = new VersionedRecord(this);
		if (!reader.read(buffer, version))
		{
			// Returns false before anything is copied, so this record keeps the values it had.
			return false;
		}
		// This is reached only after a full read, and it copies the reader's values onto this
		// record.
		reader.copyToTarget();
		return true;
	}
}
