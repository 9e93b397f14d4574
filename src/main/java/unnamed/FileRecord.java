package unnamed;

/**
 * The entry of one file in a stored file table (RecordSerializer writes and reads it): its id, its
 * name, the id of its parent, its size, whether it is enabled and locked, its permissions, its
 * compressed size, its creation and modification times, four tables of (int, short) indexes
 * (data, metadata, free and reserved) and its links ({@link IndexEntry}, by their byte key).
 * <p>
 * This is the file-table meaning of the name; the fight records that EffectList and ElementRegistry
 * also call FileRecord, and the resource record of FileResolver, are other things.
 */
public class FileRecord {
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
	private final CompactingBuffer dataIndexes = new CompactingBuffer();
	private final CompactingBuffer metadataIndexes = new CompactingBuffer();
	private final CompactingBuffer freeIndexes = new CompactingBuffer();
	private final CompactingBuffer reservedIndexes = new CompactingBuffer();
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

	@Override
	public String toString() {
		return "FileRecord{id=" + this.id + ", name=" + this.name + ", parent=" + this.parentId + ", size=" + this.size + '}';
	}
}
