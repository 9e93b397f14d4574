package unnamed;

/**
 * A character's view in the fight it takes part in (Action.getFighterView, null out of fights).
 */
public interface FighterView
{
	/**
	 * Takes the view out of its fight, e.g. when the character dies in it.
	 */
	void detach();
}
