/*
 * Receives a tick callback carrying the update thread's time.
 */
package unnamed;

public interface TickListener {
    public abstract void onTick(long updateThreadTime);
}
