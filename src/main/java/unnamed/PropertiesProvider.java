package unnamed;

/**
 * Gives the text of a setting by its key ({@link ProxyList#parseFromString} reads a proxy list
 * from one).
 */
public interface PropertiesProvider {

	/**
	 * Returns the raw text; callers such as ProxyList parse it themselves.
	 */
	String getString(String key);
}
