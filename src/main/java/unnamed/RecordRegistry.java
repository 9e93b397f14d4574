package unnamed;

/**
 * The community a server group or a character belongs to, by the language it plays in. Its name
 * is the language code (lower case), which also names its flag icon; the server sends its id.
 * The ids follow the declaration order (no source gives them).
 */
public enum RecordRegistry {
	EN(0, "en"),
	FR(1, "fr"),
	DE(2, "de"),
	ES(3, "es"),
	IT(4, "it"),
	PT(5, "pt"),
	JA(6, "ja"),
	KO(7, "ko"),
	ZH(8, "zh"),
	VI(9, "vi"),
	TH(10, "th");

	private final int id;
	/**
	 * Separate from Enum.name(): getName gives this code and name() gives the constant, so FR
	 * gives "fr", not "FR".
	 */
	private final String name;

	RecordRegistry(final int id, final String name) {
		this.id = id;
		this.name = name;
	}

	public int getId() {
		return this.id;
	}

	/** The language code of the community, e.g. "fr". */
	public String getName() {
		return this.name;
	}

	/** The community of an id, null for an unknown one. */
	public static RecordRegistry fromId(final int id) {
		for (final RecordRegistry community : values()) {
			// A linear scan over the eleven constants; the ids are unique, so the first match is
			// the only one.
			if (community.id == id) {
				return community;
			}
		}
		return null;
	}
}
