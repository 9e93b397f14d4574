package unnamed;

/**
 * The shared object ObjectCache hands out per id: it stands for a challenge (scenario) and
 * observes its state (ScenarioState tells it each change).
 */
public abstract class ScenarioObserver
{
	private final int id;

	protected ScenarioObserver(final int id)
	{
		// Set once here and never changed afterwards.
		this.id = id;
	}

	public int getId()
	{
		return this.id;
	}

	/**
	 * Id of the challenge template this object stands for (the ChallengeRegistry key).
	 */
	public abstract int getTemplateId();

	public abstract void onStateChanged();

	/**
	 * One period of the challenge's clock (its ObjectTickTask runs it): the time it shows has
	 * moved on, so its state is told changed and its views refresh.
	 */
	public void tick()
	{
		// The default does only this; a subclass wanting more on each period overrides tick.
		this.onStateChanged();
	}

	public abstract void onPriorityChanged();

	public abstract void onActiveGoalChanged();

	public abstract void onLabelChanged();

	public abstract void onRankChanged();
}
