package unnamed;

public interface DataSource2 {
    /**
     * Receives the CountTracker involved and an int value.
     */
    void onSlotChanged(CountTracker attr, int value);
}
