package unnamed;

/**
 * An action a monster breed offers on its monsters, with its place in the breed's list.
 */
public interface BreedActionData
{
	/**
	 * The position BreedActionComparator sorts by, lowest first.
	 */
	int getOrder();
}
