package unnamed;

/**
 * A pooled part that holds an element's settings: enabled, hidden and a count, written and read
 * by its codecs.
 */
public class Settings extends PooledObject {
	public boolean enabled;
	public boolean hidden;
	/**
	 * Start as false, false and 0.
	 */
	public int count;
}
