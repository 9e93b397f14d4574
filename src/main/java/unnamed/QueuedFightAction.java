package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

import org.apache.log4j.Logger;

/**
 * An action of the fight's queue: it has an id, the type of fight event it plays and a delay, and
 * the actor, target or effect area it concerns. Each run plays it once and gives the delay before
 * the next run, 0 when it is over; it can be cancelled before.
 * <p>
 * New actions take their id from one shared counter, under the several names callers give it
 * (nextId, nextTaskId, nextUid, create, current, currentTime, getInstance, getScheduler).
 */
public abstract class QueuedFightAction
{
	protected static final Logger LOGGER = Logger.getLogger(QueuedFightAction.class);
	/**
	 * This counter is shared by every subclass. incrementAndGet makes the first id 1 and gives
	 * each caller, on any thread, its own id.
	 */
	private static final AtomicInteger IDS = new AtomicInteger();

	private final int id;
	private final int type;
	private final int delay;
	private long startTime;
	private long actorId;
	private long targetId;
	private long effectAreaId;
	private boolean cancelled;
	private boolean finished;

	/**
	 * The id is kept as given; nothing checks it against the shared counter.
	 */
	protected QueuedFightAction(final int id, final int type, final int delay)
	{
		this.id = id;
		this.type = type;
		this.delay = delay;
	}

	// ---- ids of new actions

	public static int nextId()
	{
		return IDS.incrementAndGet();
	}

	public static int nextUid()
	{
		return nextId();
	}

	public static int create()
	{
		return nextId();
	}

	/**
	 * Like the other aliases, current and currentTime do not peek. Each call uses up a new id.
	 */
	public static int current()
	{
		return nextId();
	}

	public static int currentTime()
	{
		return nextId();
	}

	public static int getInstance()
	{
		return nextId();
	}

	public static int getScheduler()
	{
		return nextId();
	}

	protected static int nextTaskId()
	{
		return nextId();
	}

	// ---- what the action is

	public int getId()
	{
		return this.id;
	}

	public int getType()
	{
		return this.type;
	}

	public long getStartTime()
	{
		return this.startTime;
	}

	public void setStartTime(final long startTime)
	{
		this.startTime = startTime;
	}

	public long getActorId()
	{
		return this.actorId;
	}

	/**
	 * The fighter the action concerns: its actor.
	 */
	public long getFighterId()
	{
		return this.actorId;
	}

	public void setActorId(final long actorId)
	{
		this.actorId = actorId;
	}

	public long getTargetId()
	{
		return this.targetId;
	}

	public void setTargetId(final long targetId)
	{
		this.targetId = targetId;
	}

	public long getEffectAreaId()
	{
		return this.effectAreaId;
	}

	public void setEffectAreaId(final long effectAreaId)
	{
		this.effectAreaId = effectAreaId;
	}

	public boolean isCancelled()
	{
		return this.cancelled;
	}

	public boolean isFinished()
	{
		return this.finished;
	}

	// ---- running

	/**
	 * The delay before the first run.
	 */
	protected long getDelay()
	{
		// Widened from the int given at construction, so it never exceeds Integer.MAX_VALUE.
		return this.delay;
	}

	/**
	 * Plays the action once; the delay before the next run, 0 when it is over. execute and
	 * computeValue are the same hook under the names the actions give it.
	 */
	protected long executeOnce()
	{
		// A subclass may override any link of executeOnce, execute, computeValue, computeDuration,
		// getExecutionDuration. Overriding one cuts off the links after it.
		return this.execute();
	}

	/**
	 * The run's step under the name most actions give it; it hands on to computeValue.
	 */
	protected long execute()
	{
		return this.computeValue();
	}

	protected long computeValue()
	{
		return this.computeDuration();
	}

	/**
	 * The step under the name the moves give it (WalkAction: how long the walk lasts); it hands on
	 * to getExecutionDuration.
	 */
	protected long computeDuration()
	{
		return this.getExecutionDuration();
	}

	/**
	 * How long the action's run lasts (the delay before the next run); 0 for an action over at
	 * once.
	 */
	public long getExecutionDuration()
	{
		return 0L;
	}

	protected void refreshActiveTurn()
	{
	}

	protected void onCancel()
	{
	}

	protected void onExpire()
	{
	}

	/**
	 * Runs the action once unless it is cancelled or over; once over, it expires.
	 */
	public final long run()
	{
		// Once an action is cancelled or finished, further calls neither replay it nor fire
		// onExpire again.
		if (this.cancelled || this.finished)
		{
			return 0L;
		}
		final long next = this.executeOnce();
		// A negative delay counts as 0: the action finishes and expires.
		if (next <= 0L)
		{
			// finished is set before onExpire, so a run or cancel made from inside onExpire does
			// nothing.
			this.finished = true;
			this.onExpire();
		}
		// Negative delays are clamped, so callers never get one back.
		return Math.max(0L, next);
	}

	public final void cancel()
	{
		// onCancel runs at most once, and never for an action that has already finished.
		if (this.cancelled || this.finished)
		{
			return;
		}
		this.cancelled = true;
		this.onCancel();
	}
}
