package unnamed;

/**
 * Single-method callback that receives a Watchdog.
 */
public interface ResultCallback2
{
    void onTimeout(final Watchdog watchdog);
}
