package unnamed;

/**
 * Told of the changes of an EntryManager's challenges: one added, its status changed, the manager
 * initialised, one removed (on clear).
 */
public interface ManagedEntryListener {
    void onEntryAdded(int id);

    void onStatusChanged(int id, BehaviorStatus status);

    void onInit();

    void onEntryRemoved(int id);
}
