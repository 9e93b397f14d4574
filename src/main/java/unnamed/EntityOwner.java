package unnamed;

/**
 * The character an entity (a summon, a companion...) belongs to, as the laws see it.
 */
public interface EntityOwner extends CitizenState, Voter {

	long getId();

	/** The citizen's id: the character's. */
	default long getCitizenId() {
		return getId();
	}

	/** The PvP ranks the owner holds. */
	java.util.Set<Bits> getRankBits();

	/** Whether the owner is an outlaw of its nation. */
	boolean isOutlaw();

	/** Whether an exchange with the owner is one the outlaw-exchange law looks at: the owner is an outlaw. */
	default boolean canExchange() {
		return isOutlaw();
	}

	/** The owner's standing as a citizen: the nation it belongs to. */
	Citizenship getCitizenship();

	/** The nation the owner belongs to (that of its citizenship). */
	default ClientNation getNation() {
		return getCitizenship().getNation();
	}

	/** The nation the citizen belongs to (its nation). */
	@Override
	default ClientNation getContext() {
		return getNation();
	}

	/** The government role the citizen holds in its nation, null when none. */
	@Override
	default Role getRank() {
		final ClientNation nation = getNation();
		// No nation means no role; otherwise the government looks the role up by the character's
		// id.
		return nation == null ? null : nation.getGovernment().getRole(getId());
	}

	/** The id of the citizen's nation; 0 (no nation) when it has none. */
	default int getNationId() {
		final ClientNation nation = getNation();
		return nation == null ? 0 : nation.getId();
	}

	/**
	 * The rank the citizen holds in that nation (NationRankRegistry's id): the id of its government
	 * role when the nation is its own and it holds one; 0 otherwise.
	 */
	default int getNationRank(final int nationId) {
		// Another nation's rank is always 0, whatever role the owner holds in its own.
		if (nationId != getNationId()) {
			return 0;
		}
		final Role role = getRank();
		// The role id is cast to int; 0 stands both for no nation and for no role.
		return role == null ? 0 : (int) role.getId();
	}
}
