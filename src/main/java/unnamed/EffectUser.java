package unnamed;

/**
 * Whatever effects read their values from and run on: the fighters (BoardTarget) and the effect
 * areas (BoardEffectArea), both standing on a cell of the board.
 */
public interface EffectUser
{
	/**
	 * The coordinates of the board cell the user stands on.
	 */
	int getX();

	int getY();
}
