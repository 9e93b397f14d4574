package unnamed;

/**
 * Told when a fighter is placed on the board of a fight.
 */
public interface UnitObserver
{
	/**
	 * Receives the fighter itself, not its position on the board.
	 */
	void unitPlaced(CharacterBase unit);
}
