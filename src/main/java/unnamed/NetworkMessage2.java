package unnamed;

/**
 * A message the client passes to itself about an exchange between two players: the player it is
 * for, the step of the exchange it tells ({@link ExchangeEvent}) and the exchange's uid.
 * <p>
 * Messages are pooled: the code that borrows one from its pool records the pool in {@link #pool};
 * {@link #release()} clears the message and gives it back there (a message made outside a pool is
 * only cleared).
 */
public abstract class NetworkMessage2 implements Resettable
{
	/**
	 * Set by the code that borrows the message; null for a message made outside a pool.
	 */
	protected EffectAreaPool pool;
	protected Player2 target;
	protected ExchangeEvent type;
	protected long exchangeUid;

	/**
	 * Sets whom the message is for and which step of the exchange it tells.
	 */
	protected void setHeader(final Player2 target, final ExchangeEvent type)
	{
		this.target = target;
		this.type = type;
	}

	public Player2 getTarget()
	{
		return this.target;
	}

	public ExchangeEvent getType()
	{
		return this.type;
	}

	public long getExchangeUid()
	{
		return this.exchangeUid;
	}

	/**
	 * Forgets the header and the exchange uid.
	 */
	@Override
	public void clear()
	{
		this.target = null;
		this.type = null;
		this.exchangeUid = 0L;
		// Resettable's own clear still runs after these fields are reset.
		Resettable.super.clear();
	}

	/**
	 * Done with: the message is cleared and, when it came from a pool, given back to it.
	 */
	public void release()
	{
		// The pool is forgotten before the message is reset and given back, so a second release
		// finds no pool and does not hand it back twice.
		final EffectAreaPool owner = this.pool;
		this.pool = null;
		this.reset();
		if (owner != null)
		{
			owner.giveBack(this);
		}
	}
}
