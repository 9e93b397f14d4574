/*
 * One-shot timer: start launches a daemon thread that waits up to timeout milliseconds on this
 * object's monitor. Unless stop was called first, the thread then calls onTimeout on every
 * listener. stop sets the flag and wakes the waiting thread, so it ends without notifying anyone.
 */
package unnamed;

import java.util.Enumeration;
import java.util.Vector;

public class Watchdog implements Runnable {
  private Vector listeners = new Vector(1);

  private long timeout = -1;

  private volatile boolean stopped = false;

  public static final String TIMEOUT_MESSAGE = "timeout less than 1.";

  public Watchdog(long timeout) {
    if (timeout < 1) {
      throw new IllegalArgumentException(TIMEOUT_MESSAGE);
    }
    this.timeout = timeout;
  }

  public void addListener(WatchdogListener wdl) {
    listeners.addElement(wdl);
  }

  public void removeListener(WatchdogListener wdl) {
    listeners.removeElement(wdl);
  }

  protected final void notifyListeners() {
    for (Enumeration e = listeners.elements(); e.hasMoreElements();) {
      ((WatchdogListener)e.nextElement()).onTimeout(this);
    }
  }

  public synchronized void start() {
    stopped = false;
    Thread t = new Thread(this, "WATCHDOG");
    t.setDaemon(true);
    t.start();
  }

  public synchronized void stop() {
    stopped = true;
    notifyAll();
  }

  @Override
  public synchronized void run() {
    long now = System.currentTimeMillis();
    long endTime = now + timeout;
    try {
      // The clock is read again after each wait, since wait may return early or spuriously; the
      // loop ends once the full timeout has passed.
      while (!stopped && endTime > now) {
        wait(endTime - now);
        now = System.currentTimeMillis();
      }
    } catch (InterruptedException ex) {
      // Ignored
    }
    // An interrupt also reaches this point, so listeners are notified early unless stop was
    // called.
    if (!stopped) {
      notifyListeners();
    }
  }
}
