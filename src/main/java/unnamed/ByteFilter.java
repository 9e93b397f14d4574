/*
 * Single-method predicate that decides whether a given byte value is accepted.
 */
package unnamed;

public interface ByteFilter
{
    boolean accept(final byte value);
}
