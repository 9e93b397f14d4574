package unnamed;

/**
 * Takes the entries of a long to short map, one at a time.
 */
public interface LongShortConsumer {
    /**
     * @return false to stop at this entry
     */
    default boolean accept(long key, short value) {
        return write(key, value);
    }

    /**
     * Answers true, so a consumer overriding neither method sees every entry.
     */
    default boolean write(long key, short value) {
        return true;
    }
}
