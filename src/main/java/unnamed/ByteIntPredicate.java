/*
 * Tests a byte together with an int and returns a boolean result.
 */
package unnamed;

public interface ByteIntPredicate {

    boolean test(byte a, int b);

}
