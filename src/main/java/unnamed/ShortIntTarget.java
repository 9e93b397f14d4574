package unnamed;

/**
 * What takes short to int entries (a short to int map).
 */
public interface ShortIntTarget {

	/**
	 * Takes one entry; what the returned int means is up to the implementation.
	 */
	int put(short key, int value);
}
