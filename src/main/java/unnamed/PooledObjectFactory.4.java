package unnamed;

/**
 * Each call builds a new PooledObject.
 */
final class PooledObjectFactory extends ObjectFactory<PooledObject>
{
    @Override
    public PooledObject create() {
        return new PooledObject();
    }
}
