package unnamed;

import org.apache.log4j.Logger;

/**
 * A singleton pool that makes EntryTable objects when it has no free one.
 */
public class EntryTablePool extends ObjectPool<EntryTable>
{
    private static final Logger logger;
    public static final EntryTablePool INSTANCE;
    
    private EntryTablePool() {
    }
    
    @Override
    protected EntryTable createEntry(final int id) {
        return new EntryTable(id);
    }
    
    static {
        // Set before INSTANCE, so the logger already exists while the instance is being built.
        logger = Logger.getLogger(EntryTablePool.class);
        // The constructor is private, so this is the only instance.
        INSTANCE = new EntryTablePool();
    }
}
