package unnamed;

/**
 * Visits the entries of a {@link CounterOwner}, a short key and its byte count at a time;
 * answering false stops the visit.
 */
public interface EffectVisitor {
    /**
     * Return true to go on to the next entry, false to stop.
     */
    boolean visit(short key, byte value);
}
