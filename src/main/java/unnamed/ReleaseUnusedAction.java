package unnamed;

/**
 * Lets an element's owners go when none of them shows it any more (ElementCache.releaseAllUnused).
 */
final class ReleaseUnusedAction implements Acceptor<CachedElement>
{
	@Override
	public boolean accept(final CachedElement element)
	{
		// Always true below, so every element of the cache is walked.
		element.release(true);
		return true;
	}
}
