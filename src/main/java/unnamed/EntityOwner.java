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
	default Context4 getNation() {
		return getCitizenship().getNation();
	}

	/** The nation the citizen belongs to (its nation). */
	@Override
	default Context4 getContext() {
		return getNation();
	}

	/** The government role the citizen holds in its nation, null when none. */
	@Override
	default Role getRank() {
		final Context4 nation = getNation();
		return nation == null ? null : nation.getGovernment().getRole(getId());
	}
}
