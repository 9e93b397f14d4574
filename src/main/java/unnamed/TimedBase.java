package unnamed;

/**
 * A provider whose value depends on the time passed to it: each update brings the time it has
 * run for (TimedComponent counts it, and its value, such as CooldownValue's, is read from that
 * count and its values). The provider's own update has nothing more to do: the time is kept by the
 * subclass.
 */
public abstract class TimedBase<T> extends NoInputProvider<T>
{
	/**
	 * Adds nothing to the provider; the subclass keeps the elapsed time and derives its value from
	 * it.
	 */
	protected TimedBase(final AbstractProviderBase provider)
	{
		super(provider);
	}
}
