package unnamed;

/**
 * The state of a protector that follows its territory's satisfaction (RenderState.fromSatisfaction):
 * the territory view hands it the state each time it lists the protector's buffs.
 */
public class MovementModule extends AbstractDualStateHolder
{
	private StateChangeListener stateListener;

	public MovementModule(final GameEntity host)
	{
		super(host);
	}

	/**
	 * Takes the territory's current state; the listener hears of it when it changed.
	 */
	public void update(final RenderState state)
	{
		// Compared by reference: the same state again sets nothing and tells no listener.
		if (state == this.state)
		{
			return;
		}
		this.setState(state);
		// With no listener set the state is still stored; only the news is dropped.
		if (this.stateListener != null)
		{
			this.stateListener.onEntityChanged(this.host);
		}
	}

	@Override
	public void setListener(final StateChangeListener listener)
	{
		super.setListener(listener);
		// Kept here as well so update can tell the listener after setState.
		this.stateListener = listener;
	}

	/**
	 * The counts are read when the view asks for them: a new count has nothing more to refresh
	 * here once the listener was told.
	 */
	@Override
	protected void onStateChanged()
	{
	}
}
