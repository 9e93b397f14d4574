package unnamed;

/**
 * An entry of an IndexedStore: kept under its id, found by its type id, released when the store
 * lets it go.
 */
public interface StoreEntry {
    /**
     * The key the store keeps the entry under, distinct from its type id.
     */
    long getId();

    short getTypeId();

    void release();
}
