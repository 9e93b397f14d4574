package unnamed;

/**
 * Builds an object from the data record that describes it (AbilityFactory: an ability from its
 * data); null when the record names nothing known. (RecordFactory is the pool factory of Element4.)
 */
public interface RecordBuilder<T, D>
{
	/**
	 * Callers must check the result for null before using it.
	 */
	T create(D data);
}
