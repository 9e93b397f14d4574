package unnamed;

import org.apache.log4j.Logger;

/**
 * An action of a fight, known by the fight's id (FightTurnStart): when it runs it does its work
 * and tells its callbacks; it may be cancelled before it runs.
 */
public abstract class FightTimedAction extends Listener2
{
	protected static final Logger log = Logger.getLogger(FightTimedAction.class);

	private final int fightId;

	protected FightTimedAction(final int uid, final int type, final int id, final int fightId)
	{
		super(uid, type, id);
		this.fightId = fightId;
	}

	public int getFightId()
	{
		return this.fightId;
	}

	/**
	 * The fight of that id the client follows (FightManager), null when it follows none.
	 */
	public ClientFight getFight()
	{
		// Looked up on each call, so it turns null once the manager stops following the fight.
		return FightManager.getInstance().getFightById(this.fightId);
	}

	/**
	 * Whether the fight is the one the local player is in.
	 */
	public boolean isLocal()
	{
		final ActiveManager player = GameContext.getInstance().getActiveManager();
		final ClientFight fight = this.getFight();
		// Compares identity: the player's board map must be the very fight object the manager
		// holds.
		return player != null && fight != null && player.getBoardMap() == fight;
	}

	@Override
	public void run()
	{
		this.execute();
	}

	/**
	 * The action will not run: onCancel is told.
	 */
	public void cancel()
	{
		// Only onCancel is called here; nothing in this class keeps run from being called
		// afterwards.
		this.onCancel();
	}

	protected void onCancel()
	{
	}
}
