/*
 * Hands out PoolableRecord instances borrowed from one static pool.
 */
package unnamed;

public class PoolableRecordFactory extends PooledInstanceFactory<InteractiveElementBase>
{
	private static NamedPool pool = new NamedPool(new PoolAllocator2());

	@Override
	public InteractiveElementBase create()
	{
		PoolableRecord record = null;

		try
		{
			// On any failure, the error is logged and a fresh record is returned with no pool set.
			record = (PoolableRecord) pool.borrow();
			record.setPool(pool);
		}
		catch (Exception exception)
		{
			PoolableRecord.logger.error("Erreur lors de l\'extraction d\'un " + PoolableRecord.class.getName() + " du pool", exception);
			record = new PoolableRecord();
		}

		return record;
	}
}
