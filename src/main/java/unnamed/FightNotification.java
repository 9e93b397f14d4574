package unnamed;

/**
 * The notification of the fighters a fight still awaits: the target's id and the fighters' ids.
 */
public class FightNotification extends QueuedFightAction
{
	private static final long[] NO_IDS = new long[0];

	private final long targetId;
	private long[] ids = NO_IDS;

	public FightNotification(final int id, final int type, final int delay, final long targetId)
	{
		super(id, type, delay);
		this.targetId = targetId;
	}

	public long getTargetId()
	{
		return this.targetId;
	}

	public long[] getIds()
	{
		return this.ids;
	}

	public void setIds(final long[] ids)
	{
		// Null becomes the shared empty array, so getIds never returns null. A given array is kept
		// as it is, so later changes to it show through.
		this.ids = ids == null ? NO_IDS : ids;
	}
}
