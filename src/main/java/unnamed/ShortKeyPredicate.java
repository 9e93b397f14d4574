/*
 * Tests a key together with its short value, returning a boolean.
 */
package unnamed;

public interface ShortKeyPredicate<K> {
    public boolean test(K key, short value);
}
