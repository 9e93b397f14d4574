package unnamed;

/**
 * The interface's timers: they run on the clock (ThreadPoolHolder).
 */
public final class TimerService {
    private TimerService() {
    }

    /**
     * It holds no instance of its own and hands out ThreadPoolHolder's.
     */
    public static ThreadPoolHolder getInstance() {
        return ThreadPoolHolder.getInstance();
    }
}
