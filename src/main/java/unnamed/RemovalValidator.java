package unnamed;

/**
 * Asked before an entry leaves an IndexedStore: a negative answer keeps the entry.
 */
public interface RemovalValidator<E extends StoreEntry> {
    /**
     * The store is passed too, so the validator can weigh the entry against the others.
     */
    int validateRemoval(IndexedStore<E, ?> store, E entry);
}
