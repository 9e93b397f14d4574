package unnamed;

/**
 * Told of the changes of an IndexedStore (StoreEvent).
 */
public interface StoreListener {
    /**
     * Called once for each change; the event names the store and the entry.
     */
    void onStoreEvent(StoreEvent event);
}
