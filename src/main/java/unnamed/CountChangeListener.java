package unnamed;

public interface CountChangeListener {
    /**
     * Receives the CountTracker involved and an int value: the amount the count changed by.
     * Implementations override one of onSlotChanged, countChanged or onAction; each hands on to
     * the next, so the one overridden answers for all three.
     */
    default void onSlotChanged(CountTracker attr, int value) {
        countChanged(attr, value);
    }

    default void countChanged(CountTracker attr, int value) {
        onAction(attr, value);
    }

    default void onAction(CountTracker attr, int value) {
        onSlotChanged(attr, value);
    }
}
