/*
 * Test over a short key and a double value, both taken as primitives.
 */
package unnamed;

public interface ShortDoublePredicate {
   boolean test(short key, double value);
}
