package unnamed;

/**
 * Follows the units of a fight that a unit must react to.
 */
public interface UnitTracker
{
	/**
	 * Starts following the unit; the flags tell whether its moves and its stat changes are
	 * followed.
	 */
	void track(CharacterBase unit, boolean moves, boolean stats);
}
