package unnamed;

import java.nio.ByteBuffer;

/**
 * The details of a versioned record (VersionedRecordReader): its characteristics and two tags.
 * No file gives their layout; it is the fields in the order declared here (the characteristics'
 * level first), at the widths of their types, in the buffer's byte order, the same for every
 * version.
 */
public class RecordDetails
{
	public final RecordStats stats = new RecordStats();
	public int tagA;
	public int tagB;

	/**
	 * Reads the details as the given version stored them; a short buffer throws a buffer
	 * underflow.
	 */
	public boolean readVersioned(final ByteBuffer buffer, final int version)
	{
		// The level is a short (two bytes) and the rest are ints (four bytes each): 2 + 12 × 4 =
		// 50 bytes.
		this.stats.level = buffer.getShort();
		this.stats.hp = buffer.getInt();
		this.stats.mp = buffer.getInt();
		this.stats.str = buffer.getInt();
		this.stats.agi = buffer.getInt();
		this.stats.intl = buffer.getInt();
		this.stats.vit = buffer.getInt();
		this.stats.dex = buffer.getInt();
		this.stats.luck = buffer.getInt();
		this.stats.crit = buffer.getInt();
		this.stats.armor = buffer.getInt();
		// The tags come after all the characteristics; moving these reads shifts every later
		// field.
		this.tagA = buffer.getInt();
		this.tagB = buffer.getInt();
		return true;
	}
}
