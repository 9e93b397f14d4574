package unnamed;

/**
 * Single-method callback that receives a Watchdog.
 */
public interface ResultCallback2
{
    void onResult(final Watchdog p0);
}
