package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * The requests of one kind (colour changes, light sources, string effects...) that the effects
 * of a character put on its actor, in the order they came: the last one is the active one.
 * Subclasses react through two hooks: one for each request added (onInsert, also spelled
 * onSelect / onReset / apply(actor, entry)), one each time the set changed (onUpdate, also
 * spelled apply(previous, entry, actor) / onSelectionChanged), called with the request active
 * before the change and the request added or removed. A request taken out is first told through
 * onRemove (requests that are Commands are unapplied from the actor).
 */
public abstract class AbstractSelector<T> implements Iterable<T> {
    /**
     * The last element is the active request; add does no duplicate check, so equal requests can
     * be stored more than once.
     */
    protected final ArrayList<T> entries = new ArrayList<>(2);

    public void add(final ActorModel actor, final T entry) {
        // Taken before adding, so onUpdate gets the request active before the change.
        final T previous = this.getActive();
        this.entries.add(entry);
        // For each add, onInsert runs before onUpdate.
        this.onInsert(actor, entry);
        this.onUpdate(previous, entry, actor);
    }

    public void remove(final ActorModel actor, final T entry) {
        // Passes the current active request as previous.
        this.onActiveChanged(this.getActive(), entry, actor);
    }

    /** Drops the entry (a request equal to it) and reports the change from previous. */
    public void onActiveChanged(final T previous, final T entry, final ActorModel actor) {
        if (entry == null) {
            return;
        }
        // indexOf goes by equals and takes the earliest equal request; onRemove gets the stored
        // one, onUpdate the argument.
        final int index = this.entries.indexOf(entry);
        // A request not in the set reports nothing.
        if (index >= 0) {
            this.onRemove(actor, this.entries.remove(index));
            this.onUpdate(previous, entry, actor);
        }
    }

    /** Removes every request, last first, reporting each removal. */
    public void clear(final ActorModel actor) {
        while (!this.entries.isEmpty()) {
            final T last = this.entries.get(this.entries.size() - 1);
            // Each pass takes out the last request, so the list shrinks until empty.
            this.onActiveChanged(last, last, actor);
        }
    }

    /** Adds every request of this set to other, for the actor other belongs to. */
    public void copyTo(final ActorModel actor, final AbstractSelector<T> other) {
        // The size is read once, so copying a set onto itself stores each request once more.
        for (int i = 0, size = this.entries.size(); i < size; ++i) {
            other.add(actor, this.entries.get(i));
        }
    }

    /** The requests in the order they came (a copy). */
    public ArrayList<T> getEntryList() {
        // iterator() below is live, and removing through it skips onRemove and onUpdate.
        return new ArrayList<>(this.entries);
    }

    @Override
    public Iterator<T> iterator() {
        return this.entries.iterator();
    }

    /** Called with the stored request that was just taken out of the set. */
    protected void onRemove(final ActorModel actor, final T stored) {
        if (stored instanceof Command) {
            ((Command) stored).unapply(actor);
        }
    }

    public T getActive() {
        return this.entries.isEmpty() ? null : this.entries.get(this.entries.size() - 1);
    }

    /** The stored request equal to the given one, or null. */
    public T find(final T entry) {
        final int index = this.entries.indexOf(entry);
        return index < 0 ? null : this.entries.get(index);
    }

    public boolean contains(final T entry) {
        return this.entries.contains(entry);
    }

    public boolean isEmpty() {
        return this.entries.isEmpty();
    }

    public int size() {
        return this.entries.size();
    }

    /**
     * onInsert, onSelect, onReset and apply(actor, entry) hand on in that order; none does
     * anything by default.
     */
    protected void onInsert(final ActorModel actor, final T entry) {
        this.onSelect(actor, entry);
    }

    protected void onSelect(final ActorModel actor, final T entry) {
        this.onReset(actor, entry);
    }

    protected void onReset(final ActorModel actor, final T entry) {
        this.apply(actor, entry);
    }

    protected void apply(final ActorModel actor, final T entry) {
    }

    /**
     * onUpdate, apply(previous, entry, actor) and onSelectionChanged hand on in that order.
     */
    public void onUpdate(final T previous, final T entry, final ActorModel actor) {
        this.apply(previous, entry, actor);
    }

    public void apply(final T previous, final T entry, final ActorModel actor) {
        this.onSelectionChanged(previous, entry, actor);
    }

    public void onSelectionChanged(final T previous, final T entry, final ActorModel actor) {
    }
}
