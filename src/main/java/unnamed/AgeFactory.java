package unnamed;

/**
 * Supplies new PooledValue instances when the PooledInstanceFactory pool needs one.
 */
final class AgeFactory
    extends PooledInstanceFactory<PooledValue>
{
    @Override
    public PooledValue create()
    {
        return new PooledValue();
    }
}
