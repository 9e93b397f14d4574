package unnamed;

/**
 * Handles one kind of message (M) for the object it is attached to (C): a fight's board, a frame,
 * a fight manager. Each handler reacts through one of the hooks below; the others do nothing and
 * answer false.
 */
public abstract class FightMessageHandler<M, C>
{
	/** The object this handler works for; the other fields are the names the handlers use for it. */
	protected C context;
	/**
	 * setContext sets every one of these names together with context. Assigning one directly
	 * leaves the others behind.
	 */
	protected C boardMap;
	protected C frame;
	protected C owner;
	protected C target;
	protected C eventTarget;
	protected C messageTarget;
	protected C channel;
	protected C fight;
	/** The id of the message the handler is for (MessageFactory3 tags it); 0 until set. */
	private int messageId;
	/** The id of the fight the handler works for, when its object is a fight's board. */
	protected int fightId;
	/** The id of the script the handler's scripted actions run (ScriptedActionCommand); 0: each action's own. */
	protected int scriptId;

	protected FightMessageHandler()
	{
	}

	/**
	 * This goes through setContext so that the other names and fightId are filled as well.
	 */
	protected FightMessageHandler(final C context)
	{
		this.setContext(context);
	}

	public int getMessageId()
	{
		return this.messageId;
	}

	public void setMessageId(final int messageId)
	{
		this.messageId = messageId;
	}

	public C getContext()
	{
		return this.context;
	}

	public void setContext(final C context)
	{
		this.context = context;
		this.boardMap = context;
		this.frame = context;
		this.owner = context;
		this.target = context;
		this.eventTarget = context;
		this.messageTarget = context;
		this.channel = context;
		this.fight = context;
		// Only a BoardMap context sets fightId. Any other context leaves the previous value, which
		// is 0 for a new handler.
		if (context instanceof BoardMap)
		{
			this.fightId = ((BoardMap) context).getId();
		}
	}

	/**
	 * Hands the message to the handler's hooks; true when one of them consumed it.
	 */
	public boolean onReceive(final M message)
	{
		// Every hook runs, even after one has consumed the message, because |= does not
		// short-circuit. The hooks act in the order of these calls.
		boolean consumed = this.handle(message);
		consumed |= this.apply(message);
		consumed |= this.execute(message);
		consumed |= this.filter(message);
		consumed |= this.handleMoveRequest(message);
		consumed |= this.onEvent(message);
		consumed |= this.onMessage(message);
		consumed |= this.onPickup(message);
		consumed |= this.process(message);
		consumed |= this.onAction(message);
		consumed |= this.applyEffect(message);
		return consumed;
	}

	public boolean handle(final M message)
	{
		return false;
	}

	public boolean apply(final M message)
	{
		return false;
	}

	public boolean execute(final M message)
	{
		return false;
	}

	public boolean filter(final M message)
	{
		return false;
	}

	public boolean handleMoveRequest(final M message)
	{
		return false;
	}

	public boolean onEvent(final M message)
	{
		return false;
	}

	public boolean onMessage(final M message)
	{
		return false;
	}

	public boolean onPickup(final M message)
	{
		return false;
	}

	public boolean process(final M message)
	{
		return false;
	}

	public boolean onAction(final M message)
	{
		return false;
	}

	public boolean applyEffect(final M message)
	{
		return false;
	}
}
