package unnamed;

/**
 * Told when a list is given back (GridList.onCheckIn).
 */
public interface ClosingListener {
    /**
     * One method only, so a lambda can implement it.
     */
    void onClose();
}
