package unnamed;

final class PoolFactoryC
    extends Factory3<PooledState>
{
    @Override
    public PooledState create()
    {
        return new PooledState();
    }
}
