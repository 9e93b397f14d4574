package unnamed;

/**
 * What ProtectorCache gathers about a protector before Serializers.PROTECTOR writes it and
 * Factories.PROTECTOR reads it back as a CharacterEntity.
 */
public class ProtectorBuilder
{
	/**
	 * Every field is public and written directly. The builder checks nothing, and each object
	 * field stays null until it is set.
	 */
	public int id;
	/** Its stats (level, xp), its rank, its spells and its actions. */
	public StatGroup header;
	public LevelGroup index;
	public SpellList stats;
	public ActionList summary;
	/**
	 * The other blocks of a saved snapshot (SnapshotLoader.copyTo), and the snapshot's revision.
	 */
	public int revision;
	public SnapshotBlock data;
	public FooterBlock footer;
	public TableBlock table;
	public CursorBlock cursor;
	public ChunkBlock chunk;
	public MetaBlock meta;
	public ExtraBlock extra;
	public TrailerBlock trailer;
	public ChecksumBlock checksum;
	/**
	 * The buff ids of the protector's buff list, empty until the list is loaded.
	 */
	public int[] buffIds = new int[0];
}
