package unnamed;

/**
 * One of the actions a fight's start queues on its board (FightStartFrames): the one about its
 * fighters, run after the character action.
 */
public abstract class FighterAction extends Listener2
{
	protected FighterAction(final int uid, final int type, final int id)
	{
		// Adds nothing to Listener2; it only marks the fighters' action.
		super(uid, type, id);
	}
}
