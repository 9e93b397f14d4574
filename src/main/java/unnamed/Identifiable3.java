package unnamed;

/**
 * Something known by an id and shown by a name (a character of a list).
 */
public interface Identifiable3 {

	/**
	 * A long id, unlike the int ids of Identifiable and Identifiable4.
	 */
	long getId();

	String getName();
}
