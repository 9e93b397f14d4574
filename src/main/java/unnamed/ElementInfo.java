package unnamed;

/**
 * A map element as its listeners see it when it is entered and left (ElementListenerBase): the
 * cell it stands on.
 */
public interface ElementInfo
{
	/**
	 * The cell coordinates the element stands on.
	 */
	int getX();

	int getY();
}
