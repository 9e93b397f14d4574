/*
 * Yes-or-no test applied to a single DirectionalElement.
 */
package unnamed;

public interface ElementFilter5
{
    boolean test(final DirectionalElement element);
}
