/*
 * Keeps running statistics for each name (min, max, sum and two flag counts) in a static registry
 * keyed by name. getOrCreate reads the registry under the shared read lock. When asked to create,
 * it builds a new instance and stores it under the write lock. forObject keys the lookup by the
 * simple class name of the event's target. getAllNames copies the registered names into a new list
 * under the read lock. Exceptions inside any locked section are logged, not thrown, so callers get
 * an empty list or null instead.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.apache.log4j.Logger;

public class StatsCache
{
	private String name;
	// 0: min, 1: max, 2: sum, 3: count when flagged, 4: count when not flagged
	private final int[] stats;

	public StatsCache(final String name) {
		this.stats = new int[5];
		this.reset();
		this.name = name;
	}

	/**
	 * Example: after reset, record(5, true) then record(-2, false) gives min -2, max 5, sum 3, and
	 * counts of 1 and 1.
	 */
	public void record(final int value, final boolean flagged) {
		if (flagged) {
			++this.stats[3];
		}
		else {
			++this.stats[4];
		}
		if (value < this.stats[0]) {
			this.stats[0] = value;
		}
		if (value > this.stats[1]) {
			this.stats[1] = value;
		}
		this.stats[2] = this.stats[2] + value;
	}

	public void reset() {
		Arrays.fill(this.stats, 0);
		// min starts at Integer.MAX_VALUE so the first recorded value replaces it, while max
		// starts at 0 and stays 0 if every value is negative.
		this.stats[0] = Integer.MAX_VALUE;
	}

	public String getName() {
		return this.name;
	}

	public int getStat(final int n) {
		return this.stats[n];
	}

	private static final LockedMap<String, StatsCache> cache;
	private static final Logger logger;
	private static final ReentrantReadWriteLock lock;
	private static final Lock readLock;
	private static final Lock writeLock;
	
	public static ArrayList<String> getAllNames() {
		final ArrayList<String> list = new ArrayList<String>();
		StatsCache.readLock.lock();
		try {
			if (!StatsCache.cache.isEmpty()) {
				StatsCache.cache.visitAll(new StringCollector(list));
			}
		}
		catch (Exception ex) {
			StatsCache.logger.error("Exception", (Throwable)ex);
		}
		finally {
			StatsCache.readLock.unlock();
		}
		return list;
	}

	public static StatsCache forObject(final ButtonEvent buttonEvent, final boolean createIfAbsent) {
		final Object target = buttonEvent.getTarget();
		// A missing target is filed under the literal key "null".
		final String simpleName = (target == null) ? "null" : target.getClass().getSimpleName();
		return getOrCreate(simpleName, createIfAbsent);
	}

	public static StatsCache getOrCreate(final String key, final boolean createIfAbsent) {
		StatsCache cache = null;
		StatsCache.readLock.lock();
		try {
			cache = StatsCache.cache.get(key);
		}
		catch (Exception ex) {
			StatsCache.logger.error("Exception", (Throwable)ex);
		}
		finally {
			StatsCache.readLock.unlock();
		}
		if (cache == null && createIfAbsent) {
			cache = new StatsCache(key);
			StatsCache.writeLock.lock();
			try {
				StatsCache.cache.put(key, cache);
			}
			catch (Exception ex) {
				StatsCache.logger.error("Exception", (Throwable)ex);
			}
			finally {
				StatsCache.writeLock.unlock();
			}
		}
		return cache;
	}

	
	static {
		cache = new LockedMap<String, StatsCache>();
		logger = Logger.getLogger((Class)StatsCache.class);
		lock = new ReentrantReadWriteLock();
		readLock = StatsCache.lock.readLock();
		writeLock = StatsCache.lock.writeLock();
	}
}
