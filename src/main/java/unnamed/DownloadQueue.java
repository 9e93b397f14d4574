package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runs downloads one after the other on a thread of its own, each followed by its callback. A
 * queue holds at most maxPending downloads (-1: no limit); enqueue refuses the others.
 */
public class DownloadQueue {
    private final int maxPending;
    private final AtomicInteger pending = new AtomicInteger();
    /**
     * A single daemon thread: downloads run one at a time, in order, and never keep the JVM from
     * exiting.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        final Thread thread = new Thread(runnable, "DownloadQueue");
        thread.setDaemon(true);
        return thread;
    });

    public DownloadQueue(final int maxPending) {
        this.maxPending = maxPending;
    }

    public boolean enqueue(final DownloadTask task, final DownloadCallback callback) {
        // pending counts downloads queued or running; maxPending 0 refuses every task.
        if (this.maxPending >= 0 && this.pending.get() >= this.maxPending) {
            return false;
        }
        this.pending.incrementAndGet();
        this.executor.execute(() -> {
            try {
                task.run();
                // An exception thrown by onComplete also ends up in onFailure.
                callback.onComplete(task);
            } catch (Exception e) {
                callback.onFailure(task, e);
            } finally {
                // In finally so a failed download still frees its place in the queue.
                this.pending.decrementAndGet();
            }
        });
        return true;
    }
}
