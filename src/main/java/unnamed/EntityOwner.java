package unnamed;

/**
 * The character an entity (a summon, a companion...) belongs to, as the laws see it.
 */
public interface EntityOwner {

	long getId();

	/** Whether the owner is an outlaw of its nation. */
	boolean isOutlaw();
}
