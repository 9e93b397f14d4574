package unnamed;

/**
 * Factory3 hook that makes a new PooledLayer on each call.
 */
final class LayerFactory extends Factory3<PooledLayer>
{
    @Override
    public PooledLayer create()
    {
        return new PooledLayer();
    }
}
