package unnamed;

/**
 * Visits the entries of a {@link ShortByteMap}; answering false stops the visit.
 */
public interface ShortByteProcedure {

	/**
	 * Answer false to stop the walk; forEachEntry then answers false.
	 */
	boolean execute(short key, byte value);
}
