/*
 * Hands out LootChest instances borrowed from one static pool.
 */
package unnamed;

public class LootChestPoolFactory2 extends PooledInstanceFactory<InteractiveElementBase>
{
	private static final NamedPool pool = new NamedPool(new RecordAllocator());

	@Override
	public LootChest create()
	{
		LootChest lootChest = null;

		try
		{
			// If borrowing or the cast fails, the error is logged and a new chest is made without
			// any pool attached.
			lootChest = (LootChest) pool.borrow();
			lootChest.setPool(pool);
		}
		catch (Exception ex)
		{
			LootChest.logger.error("Erreur lors de l\'extraction d\'un LootChest du pool", ex);
			lootChest = new LootChest();
		}

		return lootChest;
	}
}
