package unnamed;

/**
 * Receives the values of a pet property.
 */
public interface ValueWriter {
	/**
	 * Takes a date the property holds, as a ConstructionTimeId.
	 */
	void writeDate(ConstructionTimeId date);
}
