package unnamed;

/**
 * Whatever can be locked: a fighter (Combatant2, which a position swap leaves where it is when
 * locked) or a displayed element (TargetType2; Configurable says it). Not locked unless it says so.
 */
public interface Lockable
{
	default boolean isLocked()
	{
		return false;
	}
}
