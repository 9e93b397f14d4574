/*
 * Keeps two tables of counters that are created on first write. One table is keyed by a short
 * packed from the direction and rank ids. The other is keyed by a long packed from the bonus type
 * id and an index. Each allocate overload only reads: it returns the stored value, or 0 when the
 * key is absent or null, and it never creates an entry. Each assign overload looks the entry up or
 * creates it, then adds the change. reset empties both tables.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class CounterRegistry implements Allocator {

    /**
     * Counters keyed by the short packed from direction id and rank id.
     */
    private final IdIndex<CounterEntry> shortCounters;
    /**
     * Counters keyed by the long packed from bonus type id and index.
     */
    private final LongMap<ClampedValue> longCounters;

    public CounterRegistry() {
        shortCounters = new IdIndex<CounterEntry>();
        longCounters = new LongMap<ClampedValue>();
    }

    @Override
    public int allocate(Direction3 direction, Rank rank) {
        // Null arguments read as 0 instead of throwing, matching the result for a key never
        // assigned.
        if (direction == null || rank == null) {
            return 0;
        }
        short key = MathUtil.packShort(direction.getId(), rank.getId());
        CounterEntry entry = shortCounters.get(key);
        if (entry != null) {
            return entry.getValue();
        }
        return 0;
    }

    @Override
    public void assign(Direction3 direction, Rank rank, int change) {
        // A zero change returns before lookup, so it never creates an empty entry.
        if (direction == null || rank == null || change == 0) {
            return;
        }
        CounterEntry counter = getShortCounter(direction, rank);
        // The new value is computed here as the current value plus the change, so any limit on it
        // is left to setValue.
        counter.setValue(counter.getValue() + change);
    }

    @Override
    public int allocate(CraftBonusType key, int index) {
        if (key == null) {
            return 0;
        }
        long k = MathUtil.packLong(key.getId(), index);
        ClampedValue entry = longCounters.get(k);
        if (entry != null) {
            return entry.getValue();
        }
        return 0;
    }

    @Override
    public void assign(CraftBonusType key, int index, int change) {
        if (key == null || change == 0) {
            return;
        }
        ClampedValue entry = getLongCounter(key, index);
        entry.setValue(entry.getValue() + change);
    }

    /**
     * Builds the same packed key that allocate uses, so values written here are the ones allocate
     * reads back.
     */
    private CounterEntry getShortCounter(Direction3 direction, Rank rank) {
        short key = MathUtil.packShort(direction.getId(), rank.getId());
        CounterEntry entry = shortCounters.get(key);
        if (entry == null) {
            entry = createShortCounter(direction, rank);
        }
        return entry;
    }

    private ClampedValue getLongCounter(CraftBonusType key, int index) {
        long k = MathUtil.packLong(key.getId(), index);
        ClampedValue entry = longCounters.get(k);
        if (entry == null) {
            // Arguments are passed as index, then key, the order createLongCounter declares.
            entry = createLongCounter(index, key);
        }
        return entry;
    }

    /**
     * Repeats the lookup before inserting, so a call for an existing key returns that entry
     * instead of replacing it.
     */
    @NotNull
    private CounterEntry createShortCounter(Direction3 direction, Rank rank) {
        short key = MathUtil.packShort(direction.getId(), rank.getId());
        CounterEntry entry = shortCounters.get(key);
        if (entry != null) {
            return entry;
        }
        CounterEntry counter = new CounterEntry(direction, rank);
        shortCounters.put(key, counter);
        return counter;
    }

    @NotNull
    private ClampedValue createLongCounter(int index, CraftBonusType key) {
        long k = MathUtil.packLong(key.getId(), index);
        ClampedValue entry = longCounters.get(k);
        if (entry != null) {
            return entry;
        }
        ClampedValue counter = new ClampedValue();
        longCounters.put(k, counter);
        return counter;
    }

    @Override
    public void reset() {
        shortCounters.clear();
        longCounters.clear();
    }

}
