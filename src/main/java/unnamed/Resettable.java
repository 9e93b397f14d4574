package unnamed;

/**
 * Something that can be put back to its first state and let go of.
 * <p>
 * Putting it back is one member under several names, each handing on to the next (reset,
 * resetState, resetDefaults, clear, recycle), the last doing nothing; an implementer overrides the
 * name it knows. Letting go (dispose, onRelease, clearOwnership) does nothing unless overridden.
 */
public interface Resettable
{
	/**
	 * Empty by default, with a new empty array on each call.
	 */
	default PartBufferCodec[] getSerializers()
	{
		return new PartBufferCodec[0];
	}

	default void reset()
	{
		this.resetState();
	}

	default void resetState()
	{
		this.resetDefaults();
	}

	default void resetDefaults()
	{
		this.clear();
	}

	default void clear()
	{
		this.recycle();
	}

	/**
	 * End of the chain: overriding any earlier link cuts off every link after it.
	 */
	default void recycle()
	{
	}

	/** Its pool lends it (StackObjectPool, after its defaults are set). */
	default void onCheckOut()
	{
	}

	/** It is given back to its pool (StackObjectPool, after it is reset). */
	default void onCheckIn()
	{
	}

	default void clearOwnership()
	{
	}

	default void dispose()
	{
	}

	default void onRelease()
	{
	}
}
