package unnamed;

/**
 * How a list scrolls past its ends: it stops at them, or goes round to the other end.
 */
public enum ScrollMode {
    /**
     * BOUNDED stops at either end; CIRCULAR wraps from the last to the first.
     */
    BOUNDED, CIRCULAR
}
