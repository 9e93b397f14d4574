/*
 * Process-wide read-through cache of SpellState entries keyed by state id. A miss in get, or an
 * explicit preload, asks the ResolverLookup given to setSource, and any entry found is kept for
 * later calls. Until a source is set, only entries handed to store can be returned.
 */
package unnamed;

import org.apache.log4j.Logger;
import org.jetbrains.annotations.Nullable;

/**
 * General data storage
 *
 */
public class DataCache {
    protected static final Logger LOG = Logger.getLogger(DataCache.class);
    protected final IntMap<SpellState> cache = new IntMap<SpellState>();
    private static final DataCache INSTANCE = new DataCache();
    private ResolverLookup source;

    protected DataCache(){
    }

    public static DataCache getInstance() {
        return INSTANCE;
    }


    public void setSource(ResolverLookup source) {
        this.source = source;
    }

    public void store(SpellState entry) {
        if (entry != null)
            cache.put(entry.getStateId(), entry);
    }

    @Nullable
    public SpellState get(int id){
        if(cache.containsKey(id))
            return cache.get(id);
        // The found entry is stored under its own state id, not the requested id, so a later
        // get(id) hits the cache only when the two match.
        final SpellState entry = lookupSource(id);
        if (entry == null)
            return null;
        cache.put(entry.getStateId(), entry);
        return entry;
    }

    public void preload(final int id){
        if(source == null)
            return;
        // Unlike get, preload always goes to the source, replacing any cached entry with the same
        // state id.
        final SpellState entry = source.lookupEntry(id);
        if (entry == null)
            return;
        cache.put(entry.getStateId(), entry);
    }

    @Nullable
    private SpellState lookupSource(int id) {
        if (source == null)
            return null;
        return source.lookupEntry(id);
    }

    public SpellState getByIndex(int idx) {
        // Converts the index to a state id with SpellState.getHighShort, then uses the same
        // cache-then-source lookup as get.
        return this.get(SpellState.getHighShort(idx));
    }


}
