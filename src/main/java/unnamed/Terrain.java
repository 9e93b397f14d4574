package unnamed;

/**
 * The state type a strength condition (StrengthCondition) and its event (AttackEvent) are about,
 * stored as its id byte. SEA is the only state type any file names; no file gives the ids, so SEA
 * takes id 0.
 */
public enum Terrain {
	/**
	 * This id is stored and read back, so SEA must keep 0.
	 */
	SEA((byte) 0);

	public final byte id;

	Terrain(final byte id) {
		this.id = id;
	}

	public byte getId() {
		return this.id;
	}

	/**
	 * @return the state type of that id, or null for an unknown id
	 */
	public static Terrain fromId(final byte id) {
		// An unknown id gives null, so callers must check the result.
		for (final Terrain terrain : values()) {
			if (terrain.id == id) {
				return terrain;
			}
		}
		return null;
	}
}
