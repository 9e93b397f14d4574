package unnamed;

/**
 * Replaces a token of a filtered text ({@link FilteringReader}): gives the text to put in its
 * place, or null to drop it.
 */
public interface ReplacementHandler {

	/**
	 * Null drops the token; any other string takes its place.
	 */
	String replace(String token);
}
