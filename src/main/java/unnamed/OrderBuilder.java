package unnamed;

/**
 * Sets the play order of a fight's timeline: the full order and the order of the current round.
 * A subclass decides the order ({@link #applyOrder}) and how fighters that join, are placed or
 * leave during the fight change it; the public methods hand each step on to it.
 */
public abstract class OrderBuilder implements TimelineContext
{
	protected OrderBuilder()
	{
	}

	/**
	 * The fight starts: the builder is told, then the timeline gets its order.
	 */
	public final void start(final Timeline fight)
	{
		// onStart runs before applyOrder so that whatever the subclass sets up at start is there
		// when the order is built.
		this.onStart(fight);
		this.applyOrder(fight);
	}

	/**
	 * Orders the timeline again from the fighters it has now.
	 */
	public final void rebuild(final Timeline fight)
	{
		// Unlike start, this does not call onStart; it only builds the order again.
		this.applyOrder(fight);
	}

	/**
	 * The fight is over.
	 */
	public final void end(final Timeline fight)
	{
		// Nothing is ordered again at the end; only the subclass is told.
		this.onEnd(fight);
	}

	/**
	 * A fighter joins the fight.
	 */
	public final void add(final Timeline fight, final long entryId)
	{
		// Joining does not rebuild the order by itself; the subclass decides, or rebuild is
		// called.
		this.addEntry(fight, entryId);
	}

	/**
	 * A fighter is placed at the given index of the order.
	 */
	public final void insert(final Timeline fight, final long entryId, final int index)
	{
		// The index is handed on unchecked; its range is up to insertEntry.
		this.insertEntry(fight, entryId, index);
	}

	/**
	 * A fighter leaves the fight.
	 */
	public final void remove(final Timeline fight, final long entryId)
	{
		// As with add, the order is not rebuilt here.
		this.removeEntry(fight, entryId);
	}

	protected abstract void applyOrder(Timeline fight);

	protected abstract void onStart(Timeline fight);

	protected abstract void onEnd(Timeline fight);

	protected abstract void addEntry(Timeline fight, long entryId);

	protected abstract void insertEntry(Timeline fight, long entryId, int index);

	protected abstract void removeEntry(Timeline fight, long entryId);
}
