package unnamed;

/**
 * The entry of one file in a stored file table (RecordSerializer writes and reads it): its id, its
 * name, the id of its parent, its size, whether it is enabled and locked, its permissions, its
 * compressed size, its creation and modification times, four tables of (int, short) indexes
 * (data, metadata, free and reserved) and its links ({@link IndexEntry}, by their byte key).
 * <p>
 * EffectList reads these records as a fight's results (ElementRegistry walks them): the same fields
 * under the report's names - the id is the character's, the enabled flag whether it won, the size
 * the XP it gained, the compressed size the kamas it gained, the creation time the kamas taken as
 * tax, the modification time the id of its companion (-1 for none), the metadata indexes the items
 * taken as tax and the links its summons.
 */
public class FileRecord {
	/**
	 * Id, name, parent and size are fixed at construction; everything else is set afterwards.
	 */
	private final long id;
	private final String name;
	private final short parentId;
	private final long size;
	private boolean enabled;
	private boolean locked;
	private short permissions;
	private long compressedSize;
	private long created;
	private long modified;
	/**
	 * The four tables are made once and handed out by their getters, so callers fill them in
	 * place.
	 */
	private final CompactingBuffer dataIndexes = new CompactingBuffer();
	private final CompactingBuffer metadataIndexes = new CompactingBuffer();
	private final CompactingBuffer freeIndexes = new CompactingBuffer();
	private final CompactingBuffer reservedIndexes = new CompactingBuffer();
	/**
	 * The links are keyed by their byte key held as a long.
	 */
	private final LongMap<IndexEntry> links = new LongMap<IndexEntry>();

	public FileRecord(final long id, final String name, final short parentId, final long size) {
		this.id = id;
		this.name = name;
		this.parentId = parentId;
		this.size = size;
	}

	/**
	 * The name given as its UTF-8 bytes, as the file table stores it.
	 */
	public FileRecord(final long id, final byte[] name, final short parentId, final long size) {
		// The name bytes are decoded by StringCodec before use.
		this(id, StringCodec.fromBytes(name), parentId, size);
	}

	public long getId() {
		return this.id;
	}

	/** The record's id, as EffectList keys its records. */
	public long getUid() {
		return getId();
	}

	/** The level EffectList gives the record (0 until given), and its level count. */
	private int level;
	/**
	 * The count is stored with the level but not read by any getter here.
	 */
	private short levelCount;

	public int getLevel() {
		return this.level;
	}

	public void setLevel(final int level, final short count) {
		this.level = level;
		this.levelCount = count;
	}

	public String getName() {
		return this.name;
	}

	public short getParentId() {
		return this.parentId;
	}

	public long getSize() {
		return this.size;
	}

	public boolean isEnabled() {
		return this.enabled;
	}

	public void setEnabled(final boolean enabled) {
		this.enabled = enabled;
	}

	public boolean isLocked() {
		return this.locked;
	}

	public void setLocked(final boolean locked) {
		this.locked = locked;
	}

	public short getPermissions() {
		return this.permissions;
	}

	public long getCompressedSize() {
		return this.compressedSize;
	}

	/**
	 * Sets the compressed size and the permissions, which the file table stores side by side.
	 */
	public void setCompression(final long compressedSize, final short permissions) {
		// Both values are always set together. Changing one alone means passing the current value
		// of the other.
		this.compressedSize = compressedSize;
		this.permissions = permissions;
	}

	public long getCreated() {
		return this.created;
	}

	public void setCreated(final long created) {
		this.created = created;
	}

	public long getModified() {
		return this.modified;
	}

	public void setModified(final long modified) {
		this.modified = modified;
	}

	public CompactingBuffer getDataIndexes() {
		return this.dataIndexes;
	}

	public CompactingBuffer getMetadataIndexes() {
		return this.metadataIndexes;
	}

	public CompactingBuffer getFreeIndexes() {
		return this.freeIndexes;
	}

	public CompactingBuffer getReservedIndexes() {
		return this.reservedIndexes;
	}

	/** The links, by their byte key. */
	public LongMap<IndexEntry> getLinks() {
		return this.links;
	}

	/** The character the result is of (the record's id). */
	public long getCharacterId() {
		return getId();
	}

	/** Whether the character is on the winning side (the enabled flag). */
	public boolean isWinner() {
		return isEnabled();
	}

	/** The XP the character gained (the size). */
	public long getXpGained() {
		return getSize();
	}

	/** The kamas the character gained (the compressed size). */
	public long getKamasGained() {
		return getCompressedSize();
	}

	/** The kamas taken from the character as tax (the creation time). */
	public long getTaxAmount() {
		return getCreated();
	}

	/** The id of the character's companion, -1 for none (the modification time). */
	public long getAlignmentId() {
		return getModified();
	}

	/** The items taken as tax, item id to quantity (the metadata indexes). */
	public CompactingBuffer getTaxItems() {
		return getMetadataIndexes();
	}

	/** The character's summons (the links), each an IndexEntry read as breed, level and XP gained. */
	public LongMap<IndexEntry> getSummons() {
		return getLinks();
	}

	@Override
	public String toString() {
		// The flags, times and tables are left out of the text.
		return "FileRecord{id=" + this.id + ", name=" + this.name + ", parent=" + this.parentId + ", size=" + this.size + '}';
	}
}
