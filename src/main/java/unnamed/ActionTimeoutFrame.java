package unnamed;

/**
 * The frame that watches a fight action running too long (TimeoutTask pushes it): it holds the
 * action and the time the action may take, and once that time has passed it takes the action's
 * actor back to its rest state (Action.stop) and leaves the frame handler. It keeps no message.
 */
public final class ActionTimeoutFrame implements GameFrame
{
	/**
	 * One shared frame: each setAction replaces the watched action and restarts the count, so only
	 * one action is watched at a time.
	 */
	private static final ActionTimeoutFrame INSTANCE = new ActionTimeoutFrame();

	private Action action;
	private long timeout;
	private long elapsed;

	private ActionTimeoutFrame()
	{
	}

	public static ActionTimeoutFrame getInstance()
	{
		return INSTANCE;
	}

	@Override
	public long getId()
	{
		return 0L;
	}

	public void setAction(final Action action)
	{
		this.action = action;
		// The count starts again at zero, so a reused frame times the new action from scratch.
		this.elapsed = 0L;
	}

	public void setTimeout(final long timeout)
	{
		this.timeout = timeout;
	}

	@Override
	public boolean onMessage(final BaseMessage message)
	{
		return true;
	}

	@Override
	public void onTick(final long delta)
	{
		this.elapsed += delta;
		if (this.elapsed < this.timeout)
		{
			return;
		}
		if (this.action != null)
		{
			this.action.stop();
			// Cleared so that a later tick cannot stop the same action a second time.
			this.action = null;
		}
		GameContext.getInstance().removeFrame(this);
	}
}
