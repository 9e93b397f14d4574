package unnamed;

/**
 * Returning false from test stops scans such as allEntriesMatch early.
 */
public interface EntryPredicate<K> {

    /**
     * Tests a key/value mapping.
     *
     * @param key   an <code>Object</code> value
     * @param value a <code>long</code> value
     * @return true if the mapping passes the test
     */
    boolean test(K key, long value);
}
