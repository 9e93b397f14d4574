package unnamed;

/**
 * A link of a {@link FileRecord}: its byte key, the offset it points at and a reserved short
 * (eleven bytes in the file table, see RecordSerializer).
 * <p>
 * ElementRegistry's summon entries (breed, level, XP gained) are another thing under this name.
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

	@Override
	public String toString() {
		return "IndexEntry{key=" + this.key + ", offset=" + this.offset + ", reserved=" + this.reserved + '}';
	}
}
