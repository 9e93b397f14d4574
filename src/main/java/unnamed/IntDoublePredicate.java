/*
 * Functional contract that tests an int and a double together.
 */
package unnamed;

public interface IntDoublePredicate
{
    boolean test(final int p0, final double p1);
}
