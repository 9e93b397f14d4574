package unnamed;

/**
 * Gives the names a source name is resolved to (FileResolver, FileSetResolver); null or none
 * when the source has no such name.
 */
public interface ProgressHandler {
	/**
	 * Callers must accept both null and an empty array as meaning no names.
	 */
	String[] mapFileName(String sourceName);
}
