package unnamed;

final class ObjectFactory14 extends Factory3<ItemObject>
{
    @Override
    public ItemObject create() {
        return new ItemObject();
     }
}
