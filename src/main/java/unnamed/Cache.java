package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A cache of loaded entries by key. clean empties one cache (CacheClearListener, when an
 * element changes); flush empties every cache there is (FlushTask).
 */
public class Cache
{
	/**
	 * Every cache constructed is kept here so flush can reach it; nothing here removes one.
	 */
	private static final List<Cache> CACHES = new ArrayList<Cache>();

	private final Map<Object, Object> entries = new HashMap<Object, Object>();

	public Cache()
	{
		synchronized (CACHES)
		{
			// Added under the list's lock, the same lock flush walks the list under.
			CACHES.add(this);
		}
	}

	public synchronized void clean()
	{
		this.entries.clear();
	}

	public static void flush()
	{
		synchronized (CACHES)
		{
			for (final Cache cache : CACHES)
			{
				cache.clean();
			}
		}
	}
}
