/*
 * Hands out levers from one static pool shared by all factories, attaching that pool to each. If
 * borrowing fails, the error is logged and a new lever is made without a pool.
 */
package unnamed;

public class LeverFactory extends PooledInstanceFactory<InteractiveElementBase>
{
	private static NamedPool leverPool = new NamedPool(new PoolAllocator());

	@Override
	public InteractiveElementBase create()
	{
		PooledLever ret;
		
		try {
			ret = (PooledLever)leverPool.borrow();
			ret.setPool(leverPool);
		} catch (Exception e) {
			PooledLever.logger.error("Erreur lors de l'extraction d'un Lever du pool", e);
			ret = new PooledLever();
		}
		
		return ret;
	}

}
