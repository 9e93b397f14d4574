package unnamed;

/**
 * One of the actions a fight's start queues on its board (FightStartFrames): the one about its
 * characters, run after the frames are pushed.
 */
public abstract class CharacterAction extends Listener2
{
	protected CharacterAction(final int uid, final int type, final int id)
	{
		// Protected, so only subclasses create it, each passing its own uid, type and id.
		super(uid, type, id);
	}
}
