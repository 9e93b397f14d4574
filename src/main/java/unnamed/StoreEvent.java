package unnamed;

/**
 * A change of an IndexedStore: which store, which entry, and what happened to it.
 */
public final class StoreEvent {
    /**
     * REMOVED is the only kind; events are made only through createRemoved.
     */
    public enum Kind {
        REMOVED
    }

    private final Kind kind;
    private final IndexedStore<?, ?> store;
    private final StoreEntry entry;

    /**
     * Private: each kind has its own factory method, so the kind and the fields always match.
     */
    private StoreEvent(final Kind kind, final IndexedStore<?, ?> store, final StoreEntry entry) {
        this.kind = kind;
        this.store = store;
        this.entry = entry;
    }

    /** The entry was taken out of the store. */
    public static StoreEvent createRemoved(final IndexedStore<?, ?> store, final StoreEntry entry) {
        return new StoreEvent(Kind.REMOVED, store, entry);
    }

    public Kind getKind() {
        return this.kind;
    }

    public IndexedStore<?, ?> getStore() {
        return this.store;
    }

    public StoreEntry getEntry() {
        return this.entry;
    }
}
