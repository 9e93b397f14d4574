package unnamed;

/**
 * A rank a citizen may hold in its nation; guards may take part in nation PvP.
 */
public enum NationRank {
	/**
	 * Each rank is tied to exactly one army role.
	 */
	GUARD(UnitRole.GUARD);

	/** The role in the nation's army that holding the rank means. */
	private final UnitRole role;

	NationRank(final UnitRole role) {
		this.role = role;
	}

	public UnitRole getRole() {
		return this.role;
	}
}
