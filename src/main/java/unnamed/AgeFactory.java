package unnamed;

/**
 * Supplies new PooledValue instances when the Factory3 pool needs one.
 */
final class AgeFactory
    extends Factory3<PooledValue>
{
    @Override
    public PooledValue create()
    {
        return new PooledValue();
    }
}
