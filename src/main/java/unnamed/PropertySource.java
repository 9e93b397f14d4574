package unnamed;

/**
 * Where a property's value is looked up by its name; null when the source has none.
 */
public interface PropertySource {

	/**
	 * Null means the source has no value, and the expander then keeps the reference as written.
	 */
	Object getProperty(String key);
}
