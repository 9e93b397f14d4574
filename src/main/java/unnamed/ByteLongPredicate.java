/*
 * Tests a byte paired with a long and reports whether they match.
 */
package unnamed;

public interface ByteLongPredicate
{
    boolean matches(byte byteValue, long longValue);
}
