package unnamed;

/**
 * An open message box as the bucket registry keeps it: keyed by its message id, it blocks
 * messages of a lower level and a single-option box gives way to a higher one.
 */
public interface DialogRecord {
    int getId();

    int getLevel();

    boolean isSingleOption();

    /**
     * DialogInstance's implementation ignores every call after the first.
     */
    void close();
}
