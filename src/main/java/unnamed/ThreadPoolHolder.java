package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.PriorityQueue;

import org.apache.log4j.Logger;

/**
 * The clock: calls handlers back at their period with a clock message (ButtonEvent) that carries
 * the schedule's id (getClockId, getTimerId), the number given when scheduling (getSubClockId,
 * getButtonId) and the time. A schedule runs while it has repeats left (see ScheduledListener;
 * -1: until cancelled). The calls are made on the clock's own thread.
 */
public final class ThreadPoolHolder implements Runnable {
    private static final Logger logger = Logger.getLogger(ThreadPoolHolder.class);
    private static final ThreadPoolHolder INSTANCE = new ThreadPoolHolder();

    private final PriorityQueue<ScheduledListener> queue = new PriorityQueue<ScheduledListener>();
    /**
     * Each entry maps to {id, subId}; subId is kept as a long and cast back to int when fired.
     */
    private final HashMap<ScheduledListener, long[]> ids = new HashMap<ScheduledListener, long[]>();
    private long nextId = 1L;
    private Thread thread;

    public static ThreadPoolHolder getInstance() {
        return INSTANCE;
    }

    /**
     * Starts the clock's thread; scheduling starts it too.
     */
    public synchronized void start() {
        // Only the first call creates the thread; it is a daemon, so a running clock does not keep
        // the JVM alive.
        if (this.thread == null) {
            this.thread = new Thread(this, "clock");
            this.thread.setDaemon(true);
            this.thread.start();
        }
    }

    /**
     * Calls the handler every period (ms), the first time a period from now.
     *
     * @return the schedule's id, for cancel
     */
    public long schedule(ClockListener listener, long period, int repeats) {
        return schedule(listener, period, 0, repeats);
    }

    /**
     * Same, the clock messages carrying subId.
     */
    public synchronized long schedule(ClockListener listener, long period, int subId, int repeats) {
        ScheduledListener entry = new ScheduledListener();
        entry.setListener(listener);
        entry.setPeriod(period);
        entry.setMaxRepeats(repeats);
        long now = System.currentTimeMillis();
        entry.setStartTime(now);
        // The first call comes one period after scheduling; a period of 0 or less is due at once.
        entry.nextTime = now + period;
        // Ids start at 1 and are never reused, so a stale id cancels nothing.
        long id = this.nextId++;
        this.ids.put(entry, new long[] {id, subId});
        this.queue.add(entry);
        start();
        // Wakes the clock thread so it looks at the head again: the new entry may be due before
        // the one it is waiting for.
        notifyAll();
        return id;
    }

    public long addListener(ClockListener listener, long period, int subId, int repeats) {
        return schedule(listener, period, subId, repeats);
    }

    public synchronized void cancel(long id) {
        // A linear scan over every schedule.
        for (Iterator<Map.Entry<ScheduledListener, long[]>> it = this.ids.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<ScheduledListener, long[]> entry = it.next();
            if (entry.getValue()[0] == id) {
                entry.getKey().cancel();
                // A tick already taken off the queue can still fire once, because fire runs
                // outside the lock.
                this.queue.remove(entry.getKey());
                it.remove();
            }
        }
    }

    /**
     * Cancels the running timer of this id (the id schedule gave); the same as cancel(id).
     */
    public void removeTimer(long id) {
        cancel(id);
    }

    /**
     * Cancels every schedule of the handler.
     */
    public synchronized void cancel(GameFrame listener) {
        for (Iterator<ScheduledListener> it = this.ids.keySet().iterator(); it.hasNext(); ) {
            ScheduledListener entry = it.next();
            // Handlers are compared by identity, not equals.
            if (entry.getListener() == listener) {
                entry.cancel();
                this.queue.remove(entry);
                it.remove();
            }
        }
    }

    public void unschedule(GameFrame listener) {
        cancel(listener);
    }

    public void removeListener(GameFrame listener) {
        cancel(listener);
    }

    @Override
    public void run() {
        while (true) {
            ScheduledListener due;
            long[] id;
            synchronized (this) {
                try {
                    // The loop is rechecked after every wake-up, so spurious wake-ups and changes
                    // to the queue during the wait are handled.
                    while (true) {
                        if (this.queue.isEmpty()) {
                            wait();
                            continue;
                        }
                        long delay = this.queue.peek().getNextTime() - System.currentTimeMillis();
                        if (delay <= 0L) {
                            break;
                        }
                        // wait releases the lock, so schedule and cancel can run while the clock
                        // sleeps.
                        wait(delay);
                    }
                } catch (InterruptedException e) {
                    // Restores the interrupt flag; an interrupt ends the clock thread.
                    Thread.currentThread().interrupt();
                    return;
                }
                due = this.queue.poll();
                id = this.ids.get(due);
                // The entry is advanced and re-queued under the lock, before its handler runs, so
                // the handler sees the schedule already moved on.
                due.advance(System.currentTimeMillis());
                if (due.hasRepeatsLeft() && !due.isCancelled()) {
                    this.queue.add(due);
                } else {
                    this.ids.remove(due);
                }
            }
            // Fired outside the lock, so a slow handler does not hold up schedule or cancel on
            // other threads.
            if (id != null) {
                fire(due, id[0], (int)id[1]);
            }
        }
    }

    private static void fire(ScheduledListener entry, long id, int subId) {
        ButtonEvent tick = new ButtonEvent();
        tick.setClockId(id);
        tick.setSubClockId(subId);
        tick.setTimeStamp(System.currentTimeMillis());
        tick.setTarget(entry.getListener());
        try {
            entry.getListener().onMessage(tick);
        } catch (RuntimeException e) {
            logger.error("Exception levee par " + entry, e);
        }
    }
}
