package unnamed;

/**
 * Forwards time queries to the system clock.
 */
public final class SystemClock implements MillisClock
{
    /**
     * A single shared instance; now() gives wall-clock milliseconds since the epoch, which jump if
     * the system time is changed.
     */
    public static final SystemClock INSTANCE = new SystemClock();
    
    @Override
    public long now()
    {
        return System.currentTimeMillis();
    }
}
