package unnamed;

import java.util.ArrayList;

import org.apache.log4j.Logger;

/**
 * Tracks pending loads per id, counting retains and holding callbacks until the id is finally
 * released.
 */
public final class ResourceTracker {
    public static final ResourceTracker instance = new ResourceTracker();
    protected static final Logger logger = Logger.getLogger(ResourceTracker.class);
    private final Object lock = new Object();
    private final IntMap<PendingLoad> pending = new IntMap<>();

    private ResourceTracker() {}

    public void retain(Identifiable2 identifiable) {
        if (identifiable == null) {
            return;
        }
        synchronized (lock) {
            int id = (int) identifiable.getId();
            PendingLoad load = pending.get(id);
            if (load == null) {
                load = new PendingLoad(id);
                pending.put(id, load);
            } else {
                // Only retains after the first raise the count; the first creates the entry.
                load.refCount++;
            }
        }
    }

    public void release(Identifiable2 identifiable) {
        if (identifiable == null) {
            return;
        }
        synchronized (lock) {
            int id = (int) identifiable.getId();
            PendingLoad load = pending.get(id);
            if (load == null) {
                return;
            }
            ArrayList<Runnable> callbacks = load.getCallbacks();
            // An entry is dropped only when release finds its count already at or below zero;
            // otherwise the release just decrements.
            if (load.refCount <= 0) {
                // Removed before scheduleCleanup so the walk over pending keys no longer sees this
                // id.
                pending.remove(id);
                scheduleCleanup(callbacks);
                runAll(callbacks);
                return;
            }
            load.refCount--;
        }
    }

    private void runAll(ArrayList<Runnable> runnables) {
        if (runnables.isEmpty()) {
            return;
        }
        for (int i = 0, n = runnables.size(); i < n; i++) {
            Runnable runnable = runnables.get(i);
            if (runnable == null) {
                continue;
            }
            // Callbacks go to the Scheduler rather than running inline under the lock; null
            // entries are skipped.
            Scheduler.getInstance().schedule(runnable);
        }
    }

    private void scheduleCleanup(ArrayList<Runnable> runnables) {
        if (pending.isEmpty()) {
            return;
        }
        pending.forEachKey(new ReleaseCallback(this, runnables));
    }

    public void runWhenReady(Runnable runnable, Identifiable2... identifiables) {
        if (identifiables == null) {
            return;
        }
        if (runnable == null) {
            return;
        }
        boolean deferred = false;
        synchronized (lock) {
            for (Identifiable2 identifiable : identifiables) {
                int id = (int) identifiable.getId();
                PendingLoad load = pending.get(id);
                // Registered on every pending id, so the runnable is scheduled once per such id when
                // each is released.
                if (load != null) {
                    deferred = true;
                    load.addCallback(runnable);
                }
            }
        }
        // Runs at once, on the caller's thread, only when none of the ids is pending.
        if (!deferred) {
            runnable.run();
        }
    }
}
