package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * A list of entries (the friends, the ignored players...) kept in the order its comparator gives:
 * for contacts, the online ones first, then by name.
 */
public class ItemOwner<T> implements Iterable<T> {
    private final ArrayList<T> entries = new ArrayList<T>();

    public synchronized void add(T entry) {
        // Duplicates are ignored, and the list is sorted again only when an entry is actually
        // added.
        if (!this.entries.contains(entry)) {
            this.entries.add(entry);
            sort();
        }
    }

    /**
     * Removing an entry leaves the rest in order, so no sort is needed.
     */
    public synchronized boolean remove(T entry) {
        return this.entries.remove(entry);
    }

    public synchronized boolean contains(T entry) {
        return this.entries.contains(entry);
    }

    public synchronized int size() {
        return this.entries.size();
    }

    public synchronized void clear() {
        this.entries.clear();
    }

    /**
     * Puts the entries back in order, after one of them changed.
     */
    @SuppressWarnings("unchecked")
    public synchronized void sort() {
        // A new comparator is built for each sort and given this list.
        Collections.sort(this.entries, new NamedItemComparator(this));
    }

    public synchronized List<T> getEntries() {
        // This is a copy, so callers cannot change the content or the order through it.
        return new ArrayList<T>(this.entries);
    }

    /**
     * Goes over a copy, so the list may change meanwhile.
     */
    @Override
    public Iterator<T> iterator() {
        return getEntries().iterator();
    }
}
