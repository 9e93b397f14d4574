package unnamed;

/**
 * A span of time that takes part in a calculation, read as milliseconds.
 */
public interface Operand {

    /**
     * The span in milliseconds, as a long.
     */
    long toLong();
}
