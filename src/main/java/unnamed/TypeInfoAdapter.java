/*
 * Presents a PreallocatedPool as TypeStatistics. Both type names come from the pool's type,
 * getMaxLevel reports how many pooled objects are in use, and getMinLevel reports how many are
 * available.
 */
package unnamed;

import org.apache.log4j.Logger;

public class TypeInfoAdapter extends TypeStatistics
{
    public static final Logger LOGGER;
    private final PreallocatedPool pool;
    
    public TypeInfoAdapter(final PreallocatedPool pool) {
        super();
        this.pool = pool;
    }
    
    @Override
    public String getSimpleTypeName() {
        return this.pool.getType().getSimpleName();
    }
    
    @Override
    public String getTypeName() {
        return this.pool.getType().getName();
    }
    
    /**
     * Max level carries the current in-use count, not a fixed ceiling.
     */
    @Override
    public int getMaxLevel() {
        return this.pool.getInUseCount();
    }
    
    @Override
    public int getMinLevel() {
        return this.pool.getAvailableCount();
    }
    
    static {
        LOGGER = Logger.getLogger((Class)TypeInfoAdapter.class);
    }
}
