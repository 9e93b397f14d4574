package unnamed;

/**
 * Whatever effects read their values from and run on: the fighters (Combatant2) and the effect
 * areas (EffectArea2), both standing on a cell of the board.
 */
public interface EffectUser
{
	int getX();

	int getY();
}
