/*
 * Sparse cache keyed by int that trims itself to a target size by sorted rank. evictOldest sets
 * the sorter's origin to the given point and snapshots every key and value. It sorts the snapshot
 * and removes the first entries in that order, calling onEvict for each one removed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;

abstract class SortedEvictingCache<T> {
    private final ArrayList<IndexedValue<T>> pending = new ArrayList<>();
    private final DistanceComparator<IndexedValue<T>> sorter;
    protected final SparseObjectArray<T> items;

    protected SortedEvictingCache(DistanceComparator<IndexedValue<T>> sorter) {
        this.items = new SparseObjectArray<>();
        this.sorter = sorter;
    }

    public final T getItem(int index) {
        return items.get(index);
    }

    public final void put(int key, T value) {
        items.put(key, value);
    }

    public void clear() {
        items.clear();
    }

    public final void evictOldest(float originX, float originY, int keepCount, ArrayList<T> keep) {
        // With 10 items and keepCount 6, the first 4 ranked entries are considered. Any of them
        // listed in keep is skipped without a replacement, so more than keepCount may remain.
        int evictCount = items.size() - keepCount;
        if (evictCount <= 0) {
            return;
        }

        sorter.setOrigin(originX, originY);
        pending.clear();

        // The snapshot is taken before any removal, so removing entries cannot shift slots during
        // iteration. Slots are added in reverse order, and Collections.sort is stable, so ties
        // keep that reverse order.
        for (int slot = items.size() - 1; slot >= 0; --slot) {
            int key = items.keyAt(slot);
            T entryValue = items.valueAt(slot);
            pending.add(new IndexedValue<T>(key, entryValue));
        }

        Collections.sort(pending, sorter);

        for (int rank = 0; rank < evictCount; ++rank) {
            int index = pending.get(rank).index;
            T candidate = pending.get(rank).value;
            assert candidate == items.get(index);

            if (!keep.contains(candidate)) {
                items.remove(index);
                onEvict(candidate);
            }
        }
    }

    protected abstract void onEvict(T item);
}
