package unnamed;

/**
 * The nations by id, as the PvP rules look them up: the nations kept by Nation (forId).
 */
public final class NationManager {
	public static final NationManager INSTANCE = new NationManager();

	private NationManager() {
	}

	/** The nation of this id; NULL_NATION for no nation (0 or below). */
	public Nation getNationById(final int id) {
		final Nation nation = Nation.forId(id);
		// Never returns null: any id Nation does not know also gives NULL_NATION.
		return nation == null ? Nation.NULL_NATION : nation;
	}
}
