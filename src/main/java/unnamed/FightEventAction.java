package unnamed;

/**
 * A fight event of the queue that carries one value to the listeners of its type (the wallet
 * amount, the fight whose placement ends, the teleport id of a chosen point effect) and, for some
 * types, the fighter it concerns. It is played at once: what it does is the business of the
 * listeners it is dispatched to.
 * <p>
 * It is the event object of the handlers that build one and hand it to the NetworkService; the
 * enum FightEvent is the other thing of that name (the moments of a fight BattleEventDispatcher
 * tells its listeners of).
 */
public class FightEventAction extends QueuedFightAction
{
	private final Action fighter;
	private final Object value;

	/**
	 * In this form the fighter is always null.
	 */
	public FightEventAction(final int id, final int type, final int delay, final Object value)
	{
		super(id, type, delay);
		this.fighter = null;
		this.value = value;
	}

	/**
	 * The point-effect form: its callers give the delay before the type.
	 */
	public FightEventAction(final int id, final int delay, final int type, final Action fighter, final long value)
	{
		// Delay and type arrive swapped compared with the other constructor and are put back in
		// super's order here. The long value is boxed to a Long.
		super(id, type, delay);
		this.fighter = fighter;
		this.value = value;
	}

	/**
	 * This is the same as the first constructor, so the fighter is null.
	 */
	public static FightEventAction create(final int id, final int type, final int delay, final Object value)
	{
		return new FightEventAction(id, type, delay, value);
	}

	/**
	 * The fighter the event concerns, null when its type names none.
	 */
	public Action getFighter()
	{
		return this.fighter;
	}

	public Object getValue()
	{
		return this.value;
	}
}
