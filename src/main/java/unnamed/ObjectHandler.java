package unnamed;

/**
 * Handles objects of one kind, by priority (the higher first); apply answers whether the object
 * was used up.
 */
public interface ObjectHandler<T>
{
	boolean apply(T object);

	/**
	 * Handlers of higher priority are offered each object first.
	 */
	int getPriority();
}
