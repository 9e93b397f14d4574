package unnamed;

/**
 * Something to run later.
 */
public interface Executable {
    /**
     * Takes nothing and returns nothing, so any result has to be kept by the implementation.
     */
    void execute();
}
