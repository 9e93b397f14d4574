package unnamed;

/**
 * A fight action that plays a step of its own each run (execute), and is checked by the queue
 * before it goes on (onCheck). When it is over it finishes; finish and cleanup are one end hook
 * under two names.
 */
public abstract class ConfigRegistry extends QueuedFightAction
{
	/** The id of the timer the action started, for the action to cancel it when it ends early. */
	protected long timerId;

	protected ConfigRegistry(final int id, final int type, final int delay)
	{
		super(id, type, delay);
	}

	/**
	 * All three id getters give nextId(). They differ only in name.
	 */
	public static int getInstance()
	{
		return nextId();
	}

	public static int getNextId()
	{
		return nextId();
	}

	protected static int nextUniqueId()
	{
		return nextId();
	}

	/**
	 * Plays the step; the delay before the next run, 0 when the action is over.
	 */
	protected abstract long execute();

	/**
	 * This is the queue's run hook: the delay that execute gives is passed back unchanged.
	 */
	@Override
	protected long executeOnce()
	{
		return this.execute();
	}

	/**
	 * Whether the action may go on when the queue checks it; it may unless a subclass says not.
	 */
	public boolean onCheck(final BaseMessage actionEvent)
	{
		return true;
	}

	/**
	 * Expiry ends the action by the same path as a normal finish.
	 */
	@Override
	protected void onExpire()
	{
		this.finish();
	}

	/**
	 * An override that does not call super leaves cleanup unrun.
	 */
	protected void finish()
	{
		this.cleanup();
	}

	protected void cleanup()
	{
	}
}
