/*
 * Supplies a fresh EntryObject each time the pooled factory base asks for one.
 */
package unnamed;

final class EntryObjectFactory extends PooledInstanceFactory<EntryObject> {
	@Override
	public EntryObject create()
	{
		return new EntryObject();
	}
}
