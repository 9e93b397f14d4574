package unnamed;

/**
 * Single-method callback that receives a Watchdog.
 */
public interface WatchdogListener
{
    /**
     * Called with the watchdog itself, so one listener can serve several watchdogs.
     */
    void onTimeout(final Watchdog watchdog);
}
