/*
 * Keeps a static cache from character id to a small map of status key to the time in milliseconds.
 * Applying a status records the time and adds the status to the character; consuming removes both
 * the entry and the status. Since the cache is static, every subclass instance and the static
 * queries read and change the same data.
 */
package unnamed;

import org.apache.log4j.Logger;

public abstract class EffectTracker {
    protected static final Logger logger;
    private static final LongMap<ByteLongHashMap> cache;

    protected long applyAndRecord(CharacterBase context, Status status) {
        if (context != null) {
            long id = context.getId();
            ByteLongHashMap forFig = EffectTracker.cache.get(id);
            // The per-character map is created on first use with room for three keys.
            if (forFig == null) {
                forFig = new ByteLongHashMap(3);
                EffectTracker.cache.put(id, forFig);
            }
            long put = forFig.put(status.getKey(), System.currentTimeMillis());
            EffectTracker.cache.put(id, forFig);
            context.addStatus(status);
            return put;
        }
        // A null context records nothing and yields 0.
        return 0L;
    }

    /**
     * Returns the recorded status keys for the id, or null when the id has no map in the cache.
     */
    public byte[] getBytes(long id) {
        ByteLongHashMap forFig = EffectTracker.cache.get(id);
        if (forFig != null) {
            return forFig.keys();
        }
        return null;
    }

    public static boolean isFlagged(long fId, Status status) {
        ByteLongHashMap forFig = EffectTracker.cache.get(fId);
        return forFig != null && forFig.containsKey(status.getKey());
    }

    public static long queryValue(long fId, Status status) {
        ByteLongHashMap forFig = EffectTracker.cache.get(fId);
        long result = 0L;
        if (forFig != null) {
            result = forFig.get(status.getKey());
        }
        return result;
    }

    /**
     * Empties the id's map but leaves it in the cache, unlike removeEntry, which drops it.
     */
    public void clearEntry(long fId) {
        ByteLongHashMap forFig = EffectTracker.cache.get(fId);
        if (forFig != null) {
            forFig.clear();
        }
    }

    /**
     * The status is taken off the character even when no time was recorded for it; a null context
     * changes nothing and yields 0.
     */
    public long consumeCounter(final CharacterBase context, final Status status) {
        if (context != null) {
            final ByteLongHashMap forFig = EffectTracker.cache.get(context.getId());
            long value = 0L;
            if (forFig != null) {
                value = forFig.remove(status.getKey());
            }
            context.removeStatus(status);
            return value;
        }
        return 0L;
    }

    public ByteLongHashMap removeEntry(final long id) {
        return EffectTracker.cache.remove(id);
    }

    public void removeAll() {
        EffectTracker.cache.clear();
    }

    static {
        logger = Logger.getLogger((Class) EffectTracker.class);
        cache = new LongMap();
    }
}
