/*
 * Wraps an ExecutorService whose kind is picked from a thread count, and hands it tasks wrapped in
 * TaskWrapper. execute is the same as submit, and submitWithContext sets the task's context before
 * submitting it.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.apache.log4j.Logger;
import org.jetbrains.annotations.NotNull;

public class TaskExecutor {

    public static final Logger logger = Logger.getLogger(TaskExecutor.class);
    /**
     * Shared executor, its pool unbounded.
     */
    public static final TaskExecutor INSTANCE = new TaskExecutor();

    private final ExecutorService executor;

    public TaskExecutor() {
        this(-1);
    }

    /**
     * Below 1 gives an unbounded cached pool, exactly 1 a single thread, anything else a fixed
     * pool of that size; for example 4 keeps four threads.
     */
    public TaskExecutor(int maxThreads) {
        if (maxThreads < 1) {
            executor = Executors.newCachedThreadPool();
        } else if (maxThreads == 1) {
            executor = Executors.newSingleThreadExecutor();
        } else {
            executor = Executors.newFixedThreadPool(maxThreads);
        }
    }

    public boolean awaitTermination(long timeoutMillis) {
        try {
            return executor.awaitTermination(timeoutMillis, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            return true;
        }
    }

    public void shutdown() {
        executor.shutdown();
    }

    public void shutdownNow() {
        executor.shutdownNow();
    }

    public Future<Task2> submit(@NotNull Task2 task) {
        return executor.submit(new TaskWrapper(task));
    }

    public Future<Task2> execute(@NotNull Task2 task) {
        return submit(task);
    }

    public Future<Task2> submitWithContext(@NotNull Task2 task, @NotNull TaskContext context) {
        task.setContext(context);
        return submit(task);
    }
}
