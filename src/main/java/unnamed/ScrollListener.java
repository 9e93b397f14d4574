package unnamed;

/**
 * Told when a scroll ends.
 */
public interface ScrollListener {
    /**
     * Called after the scroll has ended; it receives no position or value.
     */
    void onScrollDone();
}
