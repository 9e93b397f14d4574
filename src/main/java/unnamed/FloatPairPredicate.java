/*
 * Boolean test over two float values, usable as a lambda target.
 */
package unnamed;

public interface FloatPairPredicate {
   boolean test(float value1, float value2);
}
