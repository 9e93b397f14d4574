package unnamed;

/**
 * What owns a target held for it (TargetHolder2): its id, the board map it acts on, whether it is
 * active, and how it is set back when its target is cleared.
 */
public interface EffectOwner
{
	BoardMap getBoardHolder();

	long getId();

	boolean isActive();

	/**
	 * Sets the owner back; called when the target held for it is cleared.
	 */
	void reset();
}
