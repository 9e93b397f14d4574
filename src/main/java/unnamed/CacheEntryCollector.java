/*
 * Wraps each accepted LocalizedEntry in a ChallengeEntry, stored by entry id in the cache's
 * challengeList; always returns true.
 */
package unnamed;

class CacheEntryCollector implements Acceptor<LocalizedEntry>
{
	final ArcadeChallengeState cache;
	
	CacheEntryCollector(ArcadeChallengeState cache)
	{
		this.cache = cache;
	}
	
	@Override
	public boolean accept(LocalizedEntry entry)
	{
		cache.challengeList.put(entry.getId(), new ChallengeEntry(entry));
		return true;
	}
}
