/*
 * Table of effects keyed by their integer id, filled through register and read back through
 * getById.
 */
package unnamed;

public abstract class KeyedRegistry<T extends BaseEffect>
{
    private final IntMap<T> entries;
    
    protected KeyedRegistry() {
        super();
        this.entries = new IntMap<T>();
    }
    
    public void register(final T t) {
        this.entries.put(t.getId(), t);
    }
    
    public T getById(final int n) {
        return this.entries.get(n);
    }
}
