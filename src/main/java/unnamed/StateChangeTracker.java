/*
 * Tracks, for one nation, counts of added and removed items keyed by code, plus a running int
 * value, and notifies an optional listener on each record. saveState copies both count maps into a
 * TrackerState through collectors and can also snapshot the value. restoreState puts saved entries
 * back and restores the value only when a snapshot is present.
 */
package unnamed;

public class StateChangeTracker
{
    private final ClientNation owner;
    private StateTrackerListener listener;
    /**
     * Added counts are keyed by the board effect type's code; removed counts are keyed by the
     * AddItemContext key.
     */
    private final CellData addedItems;
    private final CellData removedItems;
    /**
     * Changed only through addValue, clear and restoreState; recordAdded and recordRemoved leave
     * it untouched.
     */
    private int value;

    StateChangeTracker(final ClientNation owner) {
        super();
        this.addedItems = new CellData();
        this.removedItems = new CellData();
        this.value = 0;
        this.owner = owner;
    }

    public void setListener(final StateTrackerListener listener) {
        this.listener = listener;
    }

    void addValue(final int n) {
        this.value += n;
    }

    void recordAdded(final BoardEffectType boardEffectType, final int n) {
        this.addedItems.putOrIncrement(boardEffectType.getCode(), n, n);

        if (this.listener != null) {
            this.listener.itemAdded(this.owner, boardEffectType.getCode(), n);
        }
    }

    void recordRemoved(final AddItemContext addItemContext, final int n) {
        this.removedItems.putOrIncrement(addItemContext.key, n, n);

        if (this.listener != null) {
            this.listener.itemRemoved(this.owner, addItemContext, n);
        }
    }

    /**
     * Clears counts and value but keeps the owner and the listener.
     */
    public void clear() {
        this.addedItems.clear();
        this.removedItems.clear();
        this.value = 0;
    }

    public void saveState(final TrackerState trackerState, final Boolean b) {
        this.addedItems.forEachEntry(new AddedItemsCollector(trackerState));
        this.removedItems.forEachEntry(new RemovedItemsCollector(trackerState));

        // b is a boxed Boolean, so passing null throws NullPointerException on unboxing. This
        // happens after both maps have already been copied.
        if (b) {
            trackerState.valueSnapshot = new ValueSnapshot();
            trackerState.valueSnapshot.value = this.value;
        }
    }

    /**
     * Entries are put on top of the current contents without clearing first, so keys absent from
     * the state keep their current counts.
     */
    public void restoreState(final TrackerState trackerState) {
        for (int i = 0, count = trackerState.addedEntries.size(); i < count; ++i) {
            final AddedEntry addedEntry = trackerState.addedEntries.get(i);
            this.addedItems.put(addedEntry.key, addedEntry.value);
        }

        for (int j = 0, count = trackerState.removedEntries.size(); j < count; ++j) {
            final RemovedEntry removedEntry = trackerState.removedEntries.get(j);
            this.removedItems.put(removedEntry.key, removedEntry.value);
        }

        // Without a snapshot, the current value stays as it is.
        if (trackerState.valueSnapshot != null) {
            this.value = trackerState.valueSnapshot.value;
        }
    }

    public CellData getAddedItems() {
        return this.addedItems;
    }

    public CellData getRemovedItems() {
        return this.removedItems;
    }

    public int getValue() {
        return this.value;
    }
}
