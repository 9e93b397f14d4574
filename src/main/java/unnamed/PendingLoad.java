package unnamed;

import java.util.ArrayList;

/**
 * A load that {@link ResourceTracker} waits on, by id: how many more retains than releases it has
 * had since it was first retained, and the callbacks to schedule once it is released.
 */
final class PendingLoad {
    final int id;
    /**
     * Retains minus releases since the first retain. ResourceTracker keeps it.
     */
    int refCount;
    private final ArrayList<Runnable> callbacks = new ArrayList<Runnable>();

    PendingLoad(int id) {
        this.id = id;
    }

    /** The callbacks waiting on this load, in the order they were added. */
    ArrayList<Runnable> getCallbacks() {
        // Returns the live list, not a copy, so changes by the caller change this load's
        // callbacks.
        return this.callbacks;
    }

    void addCallback(Runnable callback) {
        this.callbacks.add(callback);
    }
}
