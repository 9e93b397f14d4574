package unnamed;

/**
 * The client's fight session: whether a fight has been created and the holder of that fight
 * (its board), handed to the fight's creation message.
 */
public final class FightSession implements FightContext
{
	public static final FightSession INSTANCE = new FightSession();

	/**
	 * Public and writable; nothing in this class sets or reads it.
	 */
	public boolean started;
	public final FightHolder fightHolder = new FightHolder();

	private FightSession()
	{
	}

	/**
	 * The id of a new fight action, from the actions' shared counter (the name the session's
	 * callers give QueuedFightAction.nextId()).
	 */
	public static int current()
	{
		// Each call takes a fresh id from the shared counter, so two calls give two different ids.
		return QueuedFightAction.nextId();
	}

	/**
	 * The board of the fight in progress, null when there is none.
	 */
	@Override
	public BoardMap getBoard()
	{
		// Null whenever the holder has no board set.
		return this.fightHolder.getFight();
	}

	/**
	 * Keeps the board of the fight in progress, null when there is none.
	 */
	public static final class FightHolder
	{
		private BoardMap fight;

		public BoardMap getFight()
		{
			return this.fight;
		}

		public void setFight(final BoardMap fight)
		{
			this.fight = fight;
		}

		public boolean hasFight()
		{
			return this.fight != null;
		}
	}
}
