/*
 * Caches displayed screen elements under nonzero long ids so requests for the same id share one
 * element. acquire retains and returns a cached element, or borrows one from
 * DisplayedScreenElement.pool and caches it; release evicts the entry once its reference count is
 * at or below zero and then releases the element. clear logs an error if entries remain, then
 * empties the cache anyway.
 */
package unnamed;

import com.bratenor.baseImpl.graphics.alea.display.DisplayedScreenElement;

import org.apache.log4j.Logger;

public final class ElementPool
{
    private static final Logger logger;
    private final LongMap<DisplayedScreenElement> elementCache;
    
    public ElementPool() {
        super();
        this.elementCache = new LongMap<DisplayedScreenElement>(8192);
        // Starts with room for 8192 entries and sets the map's compaction factor to 0.
        this.elementCache.setCompactionFactor(0.0f);
    }
    
    public DisplayedScreenElement acquire(final long id) {
        assert id != 0L;
        final DisplayedScreenElement existing = this.elementCache.get(id);
        // A cache hit bumps the reference count; a newly borrowed element is cached without an
        // extra retain here.
        if (existing != null) {
            existing.retain();
            return existing;
        }
        final DisplayedScreenElement created = DisplayedScreenElement.pool.borrowObject();
        this.elementCache.put(id, created);
        return created;
    }
    
    /** Same as acquire, the name the displayed maps call. */
    public DisplayedScreenElement obtain(final long id) {
        return this.acquire(id);
    }
    
    public void release(final DisplayedScreenElement element) {
        // The count is read before element.release() runs.
        if (element.getReferenceCount() <= 0) {
            final long id = element.screenElement.key;
            assert id != 0L;
            this.elementCache.remove(id);
        }
        element.release();
    }
    
    /**
     * Walks the cache. An element is refreshed only when it has no sprite yet and carries the given
     * flag.
     */
    public void updateElements(final byte spawnUpdate) {
        final EntryIterator it = this.elementCache.iterator();
        while (it.hasNext()) {
            // advance moves to the next entry before value() reads it.
            it.advance();
            final DisplayedScreenElement element = (DisplayedScreenElement)it.value();
            if (element.entitySprite == null && element.hasFlag(spawnUpdate)) {
                element.updateSprite();
            }
        }
    }
    
    public void clear() {
        if (!this.elementCache.isEmpty()) {
            ElementPool.logger.error("la factory contient encore des \u00e9l\u00e9ments!!!");
        }
        this.elementCache.clear();
    }

    static {
        logger = Logger.getLogger(ElementPool.class);
    }
}
