package unnamed;

final class ItemObjectFactory extends PooledInstanceFactory<ItemObject>
{
    /**
     * Each call makes a new object, so no two pool entries are the same instance.
     */
    @Override
    public ItemObject create() {
        return new ItemObject();
     }
}
