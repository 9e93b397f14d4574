package unnamed;

/**
 * Releases an element whole, owners and contents (ElementCache.clear).
 */
final class ReleaseAllAction implements Acceptor<CachedElement>
{
	@Override
	public boolean accept(final CachedElement element)
	{
		// Releases the element whole; nothing is kept back.
		element.release();
		// Always true, so every element of the cache is walked.
		return true;
	}
}
