package unnamed;

/**
 * The party a law's action names (ProposeOutlawExchangeEffect's target): its standing is that of
 * the character it belongs to.
 */
public interface ParamInfo {

	EntityOwner getOwner();

	/** The party's standing: its owner's. */
	default EntityOwner getStatus() {
		// Implementations need only getOwner, because the status follows from it.
		return getOwner();
	}
}
