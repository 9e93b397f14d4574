package unnamed;

/**
 * A property of a known type (getType gives the type code).
 */
public interface TypedProperty {
	/**
	 * The meaning of the code is left to each implementation.
	 */
	byte getType();
}
