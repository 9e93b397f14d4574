package unnamed;

/**
 * Maps an element of a list to the value kept for it (ListUtils.filterByFunction), or to null
 * when the element is left out.
 */
public interface ElementFunction
{
	/**
	 * A null result drops the element, so null cannot be kept as a value.
	 */
	Object apply(Object element);
}
