package unnamed;

/**
 * Supplies fresh PoolableObject instances; each create call allocates a new one.
 */
final class PoolableObjectFactory extends Factory3<PoolableObject>
{
    @Override
    public PoolableObject create()
    {
        return new PoolableObject();
    }
}
