/*
 * A process-wide singleton that collects a set of int values under each int key.
 */
package unnamed;

public class KeyedValueRegistry
{
    public static final KeyedValueRegistry INSTANCE;
    
    private KeyedValueRegistry() {
        super();
        this.entries = new IntMap<IdSet>();
    }
    
    static {
        INSTANCE = new KeyedValueRegistry();
    }
    
    private final IntMap<IdSet> entries;
    
    /**
     * The set for a key is created on first use, so repeated calls with one key add to that one
     * set.
     */
    public void setValue(final int key, final int value) {
        IdSet idSet = this.entries.get(key);
        if (idSet == null) {
            idSet = new IdSet();
            this.entries.put(key, idSet);
        }
        idSet.add(value);
    }
    
    public IdSet getValue(final int key) {
        return this.entries.get(key);
    }
}
