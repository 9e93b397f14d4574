/*
 * Single-method predicate deciding whether a float value, qualified by a byte type, is accepted.
 */
package unnamed;

public interface ThresholdTest {
   boolean accepts(float value, byte type);
}
