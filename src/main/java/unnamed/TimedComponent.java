package unnamed;

public abstract class TimedComponent<T> extends TimedBase<T>
{
	/**
	 * Sum of all deltas passed to update so far
	 */
	protected long elapsedTicks;

	protected TimedComponent(AbstractProviderBase provider)
	{
		super(provider);
	}

	public abstract float getRatio();
	
	@Override
	public final void update(int deltaTime)
	{
		super.update(deltaTime);
		// Added after the base update runs, so during super.update the count does not yet include
		// this delta.
		elapsedTicks += deltaTime; 
	}
}
