package unnamed;

/**
 * The last of the actions a fight's start queues on its board (FightStartFrames), run after the
 * first turn starts.
 */
public abstract class FinalStartAction extends Listener2
{
	/**
	 * Passes uid, type and id to Listener2 unchanged and adds nothing.
	 */
	protected FinalStartAction(final int uid, final int type, final int id)
	{
		super(uid, type, id);
	}
}
