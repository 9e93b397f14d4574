package unnamed;

/**
 * A character's standing as a citizen, as the laws see it: the nation it belongs to.
 */
public interface Citizenship {

	ClientNation getNation();

	/** The citizen's nation (getNation). */
	default ClientNation getNationInfo() {
		// The same as getNation, under a second name for callers that use it.
		return getNation();
	}
}
