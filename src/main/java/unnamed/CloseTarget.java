package unnamed;

/**
 * What a close action closes (a dialog, a window, a panel).
 */
public interface CloseTarget {
    /**
     * One method only, so a lambda can implement it.
     */
    void close();
}
