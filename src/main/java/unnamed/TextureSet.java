package unnamed;

/**
 * What a fight draws on its board for the turn (its areas' borders and outlines): reset takes it
 * off, as a new turn of the player's fight starts (FightTurnStart).
 */
public interface TextureSet
{
	/**
	 * Called as each of the player's fight turns starts.
	 */
	void reset();
}
