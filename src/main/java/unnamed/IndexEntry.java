package unnamed;

/**
 * A link of a {@link FileRecord}: its byte key, the offset it points at and a reserved short
 * (eleven bytes in the file table, see RecordSerializer).
 * <p>
 * A fight result's summons are these links (FileRecord.getSummons): the key is the summon's breed,
 * the reserved short its level and the offset the XP it gained.
 */
public class IndexEntry {
	private final byte key;
	private final long offset;
	private final short reserved;

	public IndexEntry(final byte key, final long offset, final short reserved) {
		this.key = key;
		this.offset = offset;
		this.reserved = reserved;
	}

	public byte getKey() {
		return this.key;
	}

	public long getOffset() {
		return this.offset;
	}

	public short getReserved() {
		return this.reserved;
	}

	/** The summon's breed (the key). */
	public short getBreedId() {
		// The byte key widens with its sign: a key above 127 gives a negative breed, e.g. byte
		// 0xC8 gives -56.
		return this.key;
	}

	/** The summon's level before the fight (the reserved short). */
	public short getLevel() {
		// The same value as getReserved, read as a level.
		return this.reserved;
	}

	/** The XP the summon gained (the offset). */
	public long getXpGained() {
		// The full long offset, with no narrowing.
		return this.offset;
	}

	@Override
	public String toString() {
		return "IndexEntry{key=" + this.key + ", offset=" + this.offset + ", reserved=" + this.reserved + '}';
	}
}
