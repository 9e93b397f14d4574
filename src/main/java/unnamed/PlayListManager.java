package unnamed;

/**
 * Holds the play list's data (its entries and revision), as the server sends it or as the
 * console command addPlayListData sets it.
 */
public final class PlayListManager {
    private static final PlayListManager INSTANCE = new PlayListManager();

    private InventoryData data;

    private PlayListManager() {
    }

    public static PlayListManager getInstance() {
        return INSTANCE;
    }

    /**
     * Both accessors lock the instance, so a set from one thread is seen by the next get; null
     * until the first setData.
     */
    public synchronized InventoryData getData() {
        return this.data;
    }

    public synchronized void setData(InventoryData data) {
        this.data = data;
    }
}
