package unnamed;

/**
 * Decides whether a property value stays or is removed.
 */
public interface ValueFilter {
	/**
	 * @return true if the value should remain, false if it should be removed.
	 */
	boolean matches(int propertyIndex, long value);
}
