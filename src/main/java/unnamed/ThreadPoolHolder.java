package unnamed;

import java.util.HashMap;
import java.util.PriorityQueue;

import org.apache.log4j.Logger;

/**
 * The clock: calls handlers back at their period with a clock message (ButtonEvent) that carries
 * the schedule's id and the time. A schedule runs until its repeats are spent (-1: until
 * cancelled). The calls are made on the clock's own thread.
 */
public final class ThreadPoolHolder implements Runnable {
    private static final Logger logger = Logger.getLogger(ThreadPoolHolder.class);
    private static final ThreadPoolHolder INSTANCE = new ThreadPoolHolder();

    private final PriorityQueue<ScheduledListener> queue = new PriorityQueue<ScheduledListener>();
    private final HashMap<Long, ScheduledListener> byId = new HashMap<Long, ScheduledListener>();
    private long nextId = 1L;
    private Thread thread;

    public static ThreadPoolHolder getInstance() {
        return INSTANCE;
    }

    /**
     * Starts the clock's thread; scheduling starts it too.
     */
    public synchronized void start() {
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
    public synchronized long schedule(ActionListener3 listener, long period, int repeats) {
        ScheduledListener entry = new ScheduledListener();
        entry.setListener(listener);
        entry.setPeriod(period);
        entry.setMaxRepeats(repeats);
        long now = System.currentTimeMillis();
        entry.setStartTime(now);
        entry.nextTime = now + period;
        long id = this.nextId++;
        this.byId.put(id, entry);
        this.queue.add(entry);
        start();
        notifyAll();
        return id;
    }

    public synchronized void cancel(long id) {
        ScheduledListener entry = this.byId.remove(id);
        if (entry != null) {
            entry.cancel();
            this.queue.remove(entry);
        }
    }

    /**
     * Cancels every schedule of the handler.
     */
    public synchronized void unschedule(ActionListener3 listener) {
        this.byId.values().removeIf(entry -> {
            if (entry.getListener() == listener) {
                entry.cancel();
                this.queue.remove(entry);
                return true;
            }
            return false;
        });
    }

    @Override
    public void run() {
        while (true) {
            ScheduledListener due;
            long id;
            synchronized (this) {
                try {
                    while (true) {
                        if (this.queue.isEmpty()) {
                            wait();
                            continue;
                        }
                        long delay = this.queue.peek().getNextTime() - System.currentTimeMillis();
                        if (delay <= 0L) {
                            break;
                        }
                        wait(delay);
                    }
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return;
                }
                due = this.queue.poll();
                id = idOf(due);
                long now = System.currentTimeMillis();
                due.advance(now);
                if (due.hasRepeatsLeft() && !due.isCancelled()) {
                    this.queue.add(due);
                } else {
                    this.byId.remove(id);
                }
            }
            fire(due, id);
        }
    }

    private long idOf(ScheduledListener entry) {
        for (java.util.Map.Entry<Long, ScheduledListener> e : this.byId.entrySet()) {
            if (e.getValue() == entry) {
                return e.getKey();
            }
        }
        return 0L;
    }

    private static void fire(ScheduledListener entry, long id) {
        ButtonEvent tick = new ButtonEvent();
        tick.setClockId(id);
        tick.setTimeStamp(System.currentTimeMillis());
        try {
            entry.getListener().onMessage(tick);
        } catch (RuntimeException e) {
            logger.error("Exception levee par " + entry, e);
        }
    }
}
