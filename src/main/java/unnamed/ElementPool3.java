package unnamed;

import org.apache.log4j.Logger;

/**
 * A singleton pool that makes EntryTable objects when it has no free one.
 */
public class ElementPool3 extends ObjectPool<EntryTable>
{
    private static final Logger logger;
    public static final ElementPool3 INSTANCE;
    
    private ElementPool3() {
    }
    
    @Override
    protected EntryTable createEntry(final int id) {
        return new EntryTable(id);
    }
    
    static {
        logger = Logger.getLogger(ElementPool3.class);
        // The constructor is private, so this is the only instance.
        INSTANCE = new ElementPool3();
    }
}
