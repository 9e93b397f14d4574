/*
 * Shared singleton that holds one TieredValue per tier byte; register keys by getTier, so a second
 * entry with the same tier replaces the first, and getAll returns the map's values view.
 */
package unnamed;

import java.util.HashMap;

public class HandlerRegistry
{
    public static final HandlerRegistry INSTANCE;
    HashMap<Byte, TieredValue> entries;
    
    public static HandlerRegistry getInstance() {
        return HandlerRegistry.INSTANCE;
    }
    
    public HandlerRegistry() {
        super();
        this.entries = new HashMap<Byte, TieredValue>();
    }
    
    public final void register(final TieredValue entry) {
        this.entries.put(entry.getTier(), entry);
    }
    
    public Iterable<TieredValue> getAll() {
        return this.entries.values();
    }
    
    static {
        INSTANCE = new HandlerRegistry();
    }
}
