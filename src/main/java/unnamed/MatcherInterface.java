/*
 * Tests a value, paired with a byte type, for acceptance.
 */
package unnamed;

public interface MatcherInterface<T> {
   boolean accept(byte type, T value);
}
