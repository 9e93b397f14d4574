package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * A drop table: entries kept in the order they were added (and by id). find draws, among the
 * entries whose criterion accepts the four given objects, the one of the highest code; of entries
 * sharing a code the last added wins.
 */
public class ActionQueue<T extends Linkable> {

    /** The code of the entry being recorded by a find. */
    static final CurrentKey currentKey = new CurrentKey();
    /** During a find: code of each accepted entry -> its index (the last index for a shared code). */
    static final Map<Short, Integer> resultMap = new HashMap<>();

    private final ArrayList<T> entries = new ArrayList<>();
    private final IntMap<T> entriesById = new IntMap<>();

    public void add(final T entry) {
        this.entries.add(entry);
        this.entriesById.put(entry.getId(), entry);
    }

    /** The entry added at this index, null past the end. */
    public T get(final int index) {
        // Out-of-range indexes, negative ones too, give null instead of throwing.
        return (index < 0 || index >= this.entries.size()) ? null : this.entries.get(index);
    }

    public int size() {
        return this.entries.size();
    }

    public IntMap<T> asMap() {
        return this.entriesById;
    }

    /** Whether the entry's criterion accepts the objects; an entry without criterion always does. */
    public boolean accept(final Linkable entry, final Object first, final Object second, final Object third, final Object fourth) {
        final CastCriteria criteria = entry.getCastCriteria();
        return criteria == null || criteria.isValid(first, second, third, fourth);
    }

    /** The drawn entry, null when no entry is accepted. */
    public T find(final Object first, final Object second, final Object third, final Object fourth) {
        // resultMap is static and shared by every queue; the lock keeps two finds from mixing
        // their records.
        synchronized (resultMap) {
            // Cleared first, so codes from an earlier find cannot win this one.
            resultMap.clear();
            final BoundItemHandler visitor = new BoundItemHandler(this, first, second, third, fourth);
            for (int i = 0; i < this.entries.size(); ++i) {
                // Visited in adding order, so for a shared code the last accepted index is the one
                // kept.
                visitor.visit(i, this.entries.get(i));
            }
            Short best = null;
            for (final Short code : resultMap.keySet()) {
                // The HashMap keys are unordered, so the highest code is searched for. Accepted
                // codes 3 at index 0 and 5 at indexes 1 and 2 give the entry at index 2.
                if (best == null || code > best) {
                    best = code;
                }
            }
            final T found = (best == null) ? null : this.entries.get(resultMap.get(best));
            // Cleared again so no entry is held between finds.
            resultMap.clear();
            return found;
        }
    }

    @Override
    public String toString() {
        return "ActionQueue{entries=" + this.entries.size() + '}';
    }

    /** A code being recorded. */
    static final class CurrentKey {
        private short value;

        void setValue(final short value) {
            this.value = value;
        }

        short getValue() {
            return this.value;
        }
    }
}
