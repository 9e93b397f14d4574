/*
 * Process-wide registry of two long-keyed maps: handles set one at a time, and effect positions
 * copied in bulk; unregister clears a key from both.
 */
package unnamed;

public final class HandleRegistry {
    public static HandleRegistry INSTANCE = new HandleRegistry();

    private final LongMap<CellPosition> effects = new LongMap<>();
    private final LongMap<Handle> handles = new LongMap<>();

    private HandleRegistry() {
    }

    public void unregister(long key) {
        effects.remove(key);
        handles.remove(key);
    }

    public void register(long key, Handle handle) {
        handles.put(key, handle);
    }

    /**
     * Compares by identity, so an equal but different handle object does not count.
     */
    public boolean isRegistered(long key, Handle handle) {
        return handles.get(key) == handle;
    }

    public void putAll(LongMap<CellPosition> source) {
        EntryIterator iterator = source.iterator();
        while (iterator.hasNext()) {
            // next must run before key and value read the current entry.
            iterator.next();
            ((LongMap) effects).put(iterator.key(), iterator.value());
        }
    }

    public CellPosition getEffect(long effectId) {
        return effects.get(effectId);
    }
}
