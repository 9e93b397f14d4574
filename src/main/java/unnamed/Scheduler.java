package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.log4j.Logger;

/**
 * Runs tasks later, on the client's scheduler thread: once, a number of times, or until
 * cancelled, each run a period after the last. A task is known by itself: scheduling it again
 * replaces its former schedule.
 */
public final class Scheduler {
    private static final Logger logger = Logger.getLogger(Scheduler.class);
    private static final Scheduler INSTANCE = new Scheduler();

    private final ScheduledExecutorService executor;
    private final Map<Runnable, ScheduledFuture<?>> tasks = new ConcurrentHashMap<Runnable, ScheduledFuture<?>>();

    private Scheduler() {
        // A single daemon thread: tasks run one at a time, and the thread never keeps the program
        // from exiting.
        ScheduledThreadPoolExecutor pool = new ScheduledThreadPoolExecutor(1, runnable -> {
            Thread thread = new Thread(runnable, "scheduler");
            thread.setDaemon(true);
            return thread;
        });
        // A cancelled task leaves the executor's queue at once instead of waiting there until its
        // time.
        pool.setRemoveOnCancelPolicy(true);
        this.executor = pool;
    }

    public static Scheduler getInstance() {
        return INSTANCE;
    }

    public static Scheduler getScheduler() {
        return INSTANCE;
    }

    /**
     * Runs what it is given on the scheduler thread, as soon as it can.
     */
    public static Executor getExecutor() {
        // Work given here is not tracked in tasks, so cancel cannot stop it.
        return INSTANCE.executor;
    }

    /**
     * Runs the task once, as soon as possible.
     */
    public void schedule(Runnable task) {
        schedule(task, 0L, 1);
    }

    /**
     * Runs the task every period (ms), the first time a period from now, until cancelled.
     */
    public void schedule(Runnable task, long period) {
        schedule(task, period, -1);
    }

    /**
     * Runs the task count times (-1: until cancelled), every period (ms), the first time a
     * period from now.
     */
    public void schedule(final Runnable task, long period, int count) {
        // Cancelled first so a task has only one schedule at a time; with count 0 this is all that
        // happens.
        cancel(task);
        if (count == 0) {
            return;
        }
        // The runs left. A negative count never reaches zero, so the task repeats until cancelled.
        final AtomicInteger left = new AtomicInteger(count);
        Runnable run = () -> {
            try {
                task.run();
            } catch (RuntimeException e) {
                logger.error("Exception levee par la tache " + task, e);
            }
            // The check for more than 0 keeps -1 from counting down. Example: with count 3, the
            // third run brings left to 0 and removes its own schedule.
            if (left.get() > 0 && left.decrementAndGet() == 0) {
                // Locks on left so this removal waits until the put below has stored the future.
                // Otherwise a quick first run could find nothing to remove and the schedule would
                // keep running.
                synchronized (left) {
                    ScheduledFuture<?> future = this.tasks.remove(task);
                    if (future != null) {
                        future.cancel(false);
                    }
                }
            }
        };
        synchronized (left) {
            ScheduledFuture<?> future;
            // A single run, or no period: one delayed run instead of a repeating one, so a count
            // above 1 with a period of 0 runs once.
            if (count == 1 || period <= 0L) {
                future = this.executor.schedule(run, Math.max(0L, period), TimeUnit.MILLISECONDS);
            } else {
                // Fixed delay: each run starts a period after the previous one ends, so a slow run
                // pushes the later ones back.
                future = this.executor.scheduleWithFixedDelay(run, period, period, TimeUnit.MILLISECONDS);
            }
            // Stored under the task, so a task equal to this one by equals shares the same entry.
            this.tasks.put(task, future);
        }
    }

    public void addTask(Runnable task, long period, int count) {
        schedule(task, period, count);
    }

    /**
     * Stops the task's schedule; a run under way ends.
     *
     * @return false when the task was not scheduled
     */
    public boolean cancel(Runnable task) {
        // Removed before cancelling, so isScheduled answers false at once.
        ScheduledFuture<?> future = this.tasks.remove(task);
        if (future == null) {
            return false;
        }
        // false: a run already under way is not interrupted.
        future.cancel(false);
        return true;
    }

    public boolean unschedule(Runnable task) {
        return cancel(task);
    }

    public boolean removeTask(Runnable task) {
        return cancel(task);
    }

    public boolean isScheduled(Runnable task) {
        return this.tasks.containsKey(task);
    }

    /** Whether what the scheduler waits for has come (ListenerRegistrar: a list shows a value, then closes). */
    private volatile boolean ready;

    /**
     * The field is volatile, so a value set on one thread is seen by later reads on any thread.
     */
    public void setReady(final boolean ready) {
        this.ready = ready;
    }
}
