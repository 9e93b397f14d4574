package unnamed;

/**
 * Contents kept by long id.
 */
public interface ContentStore<T> {
    T get(long key);

    void put(long key, T value);

    void remove(long key);

    int size();

    boolean isEmpty();

    EntryIterator<T> entryIterator();

    void clear();

    boolean isActive();

    void setActive(boolean active);
}
