package unnamed;

/**
 * Kinds of pet properties.
 */
public enum PetPropertyType {
	/**
	 * The only kind; a new property kind needs a constant here.
	 */
	LAST_HUNGRY_DATE
}
