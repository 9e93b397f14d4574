package unnamed;

/**
 * Gives the object that answers a query, or null when none does.
 */
public interface ObjectProvider<T, Q>
{
	/**
	 * Null means no object answers the query.
	 */
	T provide(Q query);
}
