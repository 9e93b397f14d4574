/*
 * Single-method test on a primitive float, avoiding boxing.
 */
package unnamed;

public interface FloatPredicate2 {

    boolean test(float value);

}
