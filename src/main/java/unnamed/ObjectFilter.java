/*
 * Predicate that decides whether a given object passes.
 */
package unnamed;

public interface ObjectFilter
{
    boolean accept(final Object object);
}
