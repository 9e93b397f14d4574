package unnamed;

/**
 * Makes the object that a context describes: an item from its raw record, a session from its
 * request...
 * <p>
 * Making it is one member under two names (provide, create), the first handing on to the second;
 * the last makes nothing.
 */
public interface Provider2<T, U>
{
	default T provide(final U context)
	{
		return this.create(context);
	}

	default T create(final U context)
	{
		// When neither create nor provide is overridden, both give null.
		return null;
	}
}
