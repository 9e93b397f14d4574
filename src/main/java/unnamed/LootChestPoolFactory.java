/*
 * Supplies LootChest instances from one static pool and attaches that pool to each borrowed chest.
 * If borrowing fails, it logs the error and returns a new chest with no pool set.
 */
package unnamed;

public class LootChestPoolFactory extends PooledInstanceFactory<InteractiveElementBase>
{
    private static final NamedPool lootPool;
    
    static {
        lootPool = new NamedPool(new RecordAllocator());
    }
    
    @Override
    public LootChest create() {
        LootChest chest;
        try {
            chest = (LootChest)LootChestPoolFactory.lootPool.borrow();
            chest.setPool(LootChestPoolFactory.lootPool);
        }
        catch (Exception e) {
            LootChest.logger.error("Erreur lors de l'extraction d'un LootChest du pool", e);
            chest = new LootChest();
        }
        return chest;
    }
}
