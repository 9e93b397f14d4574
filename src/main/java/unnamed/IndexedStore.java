package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Entries kept by their id, made by an entry factory from their saved data. A removal validator,
 * when there is one, may keep an entry from leaving (CardStore). The three flags: replaceExisting
 * (an entry added under an id already kept replaces it; otherwise the add is refused),
 * releaseOnClear (clearEntries releases the entries it lets go) and readOnly (no entry is
 * added).
 *
 * @param <E> the entries
 * @param <H> the header of the packets the store is saved in
 */
public abstract class IndexedStore<E extends StoreEntry, H> {
    /**
     * Keys are each entry's getId() as boxed to Long when the entry was added.
     */
    protected final short id;
    protected final StoreEntryFactory<E> entryFactory;
    protected final RemovalValidator<E> removalValidator;
    protected final HashMap<Long, E> entries = new HashMap<Long, E>();
    private final boolean replaceExisting;
    private final boolean releaseOnClear;
    private final boolean readOnly;
    private final List<StoreListener> listeners = new ArrayList<StoreListener>();

    protected IndexedStore(final short id, final StoreEntryFactory<E> entryFactory, final RemovalValidator<E> removalValidator,
                           final boolean replaceExisting, final boolean releaseOnClear, final boolean readOnly) {
        this.id = id;
        this.entryFactory = entryFactory;
        this.removalValidator = removalValidator;
        this.replaceExisting = replaceExisting;
        this.releaseOnClear = releaseOnClear;
        this.readOnly = readOnly;
    }

    /** Keeps the entry under its id; false when the store is read-only or the id is taken. */
    public boolean addEntry(final E entry) {
        // The containsKey test runs only when replaceExisting is false. With it true, put
        // overwrites an entry under the same id without calling release on it, and the add still
        // reports true.
        if (this.readOnly || (!this.replaceExisting && this.entries.containsKey(entry.getId()))) {
            return false;
        }
        this.entries.put(entry.getId(), entry);
        return true;
    }

    /** The first entry of that type id, null when none. */
    public E findByTypeId(final short typeId) {
        // HashMap iteration order is unspecified, so when several entries share a type id, which
        // one comes back is not fixed.
        for (final E entry : this.entries.values()) {
            if (entry.getTypeId() == typeId) {
                return entry;
            }
        }
        return null;
    }

    /**
     * Entries are released only when releaseOnClear is set, and before the map is emptied.
     * Otherwise they leave the map unreleased.
     */
    public void clearEntries() {
        if (this.releaseOnClear) {
            for (final E entry : this.entries.values()) {
                entry.release();
            }
        }
        this.entries.clear();
    }

    public void addListener(final StoreListener listener) {
        this.listeners.add(listener);
    }

    protected void dispatchEvent(final StoreEvent event) {
        // Iterates a copy, so a listener that adds a listener while handling an event causes no
        // ConcurrentModificationException. The new listener first hears the next event.
        for (final StoreListener listener : new ArrayList<StoreListener>(this.listeners)) {
            listener.onStoreEvent(event);
        }
    }

    /** Forgets every entry. */
    public void cleanup() {
        clearEntries();
    }
}
