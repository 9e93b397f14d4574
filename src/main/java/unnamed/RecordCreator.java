package unnamed;

/**
 * Makes the record of a name (FileResolver: a file record under its base directory).
 */
public interface RecordCreator {
	/**
	 * Implementations decide which record the given name yields.
	 */
	Record createItem(String name);
}
