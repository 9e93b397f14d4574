package unnamed;

/**
 * The rank of a spawn source: what it spawns counts for its zone by rank. Ranks travel as one
 * byte (their id).
 */
public enum Rank {
	MOB((byte)0),
	RESOURCE((byte)1);

	private final byte id;

	Rank(final byte id) {
		this.id = id;
	}

	public byte getId() {
		return this.id;
	}

	/** The rank of an id, null when no rank has it. */
	public static Rank fromId(final int id) {
		// Only 0 and 1 match. A new rank needs an id no other rank uses, or the first one listed
		// wins.
		for (final Rank rank : values()) {
			if (rank.id == id) {
				return rank;
			}
		}
		return null;
	}
}
