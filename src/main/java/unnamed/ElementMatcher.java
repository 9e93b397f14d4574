package unnamed;

/**
 * Says whether an element of a list matches (ListUtils.filterByMatcher shows only the matching
 * elements).
 */
public interface ElementMatcher
{
	/**
	 * Called with each element in turn; true keeps it in the filtered view.
	 */
	boolean matches(Object element);
}
