package unnamed;

/**
 * A world entity that shows an interactive element of the world: the radial menu opened on it
 * offers the element's actions when the element can be used (MenuTargetSelector.populateMenu).
 */
public interface ElementEntity extends WorldEntity
{
	/**
	 * The element whose actions the radial menu offers.
	 */
	Cell3 getElement();
}
