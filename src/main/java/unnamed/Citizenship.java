package unnamed;

/**
 * A character's standing as a citizen, as the laws see it: the nation it belongs to.
 */
public interface Citizenship {

	Context4 getNation();

	/** The citizen's nation (getNation). */
	default Context4 getNationInfo() {
		return getNation();
	}
}
