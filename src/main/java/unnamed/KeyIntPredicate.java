/*
 * Tests a key together with an int value and returns whether the pair is accepted.
 */
package unnamed;

public interface KeyIntPredicate<K> {
    boolean accept(K key, int value);
}
