package unnamed;

/**
 * The character an entity (a summon, a companion...) belongs to, as the laws see it.
 */
public interface EntityOwner {

	long getId();

	/** Whether the owner is an outlaw of its nation. */
	boolean isOutlaw();

	/** The owner's standing as a citizen: the nation it belongs to. */
	Citizenship getCitizenship();

	/** The nation the owner belongs to (that of its citizenship). */
	default Context4 getNation() {
		return getCitizenship().getNation();
	}
}
