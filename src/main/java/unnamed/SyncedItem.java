package unnamed;

/**
 * An item the player has discovered, as the server syncs it: its listeners (DiscoveredItemSync)
 * take it off the player's discovered items when it is synced.
 */
public class SyncedItem {
    /**
     * One listener set per item, made with it and never replaced.
     */
    private final ChangeSupport syncListeners = new ChangeSupport();

    public ChangeSupport getSyncListeners() {
        return this.syncListeners;
    }
}
