package unnamed;

/**
 * Says whether an element of a list is kept (ListUtils.filterByPredicate).
 */
public interface ElementPredicate
{
	/**
	 * true keeps the element and false drops it from the result.
	 */
	boolean evaluate(Object element);
}
