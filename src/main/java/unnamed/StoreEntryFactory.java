package unnamed;

/**
 * Makes an IndexedStore's entry from the data it was saved as.
 */
public interface StoreEntryFactory<E> {
    /**
     * Throws when the saved data can't be read or the entry can't be made.
     */
    E create(AptitudeData data) throws DeserializationException, ItemCreationException;
}
