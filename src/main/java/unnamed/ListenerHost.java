package unnamed;

/**
 * The owner of a BarEventListener: told, through the scheduler (BeginTask), once the run the bar
 * follows (a video) has begun.
 */
public interface ListenerHost {
    /**
     * Called by BeginTask on the scheduler after the run has begun.
     */
    void onBegin();
}
