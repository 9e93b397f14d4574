package unnamed;

import java.util.ArrayList;

/**
 * A container of item entries (E) with the rules (M) that say what it may take. A listener, when
 * set, is told of each change of quantity.
 */
public abstract class ItemContainer<M, E> {
    protected final M rules;
    protected final ArrayList<E> entries = new ArrayList<>();
    protected QuantityListener listener;

    protected ItemContainer(final M rules) {
        this.rules = rules;
    }

    /** Adds the entry; returns it. */
    public E add(final E entry) {
        // Nothing is checked against the rules or isFull, and the listener is not told. Duplicates
        // and null are accepted.
        entries.add(entry);
        return entry;
    }

    public abstract boolean isFull();

    public void clear() {
        entries.clear();
    }
}
