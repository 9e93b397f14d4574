package unnamed;

/**
 * Creates a new, empty EntityInstance on every call.
 */
final class EntityFactory extends InstanceFactory<EntityInstance>
{
    @Override
    public EntityInstance create()
    {
        return new EntityInstance();
    }
}
