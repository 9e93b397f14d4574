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

	/** The fighter's spell book: the effects its spells carry. */
	SpellBookView getSpellBook();

	/** The farthest reach of the fighter's spells. */
	int getMaxRange();

	/** The nearest reach of the fighter's spells. */
	int getMinRange();

	/** Where the fighter stands, as the moment its position was taken (an AuctionDate's time). */
	long getPosition();

	/**
	 * Whether the fighter still lives in the fight this view belongs to.
	 */
	boolean isAlive();

	/** The way the fighter faces, as the moment it turned. */
	AuctionDate getFacing();
}
