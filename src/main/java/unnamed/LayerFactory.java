package unnamed;

/**
 * PooledInstanceFactory hook that makes a new PooledLayer on each call.
 */
final class LayerFactory extends PooledInstanceFactory<PooledLayer>
{
    @Override
    public PooledLayer create()
    {
        return new PooledLayer();
    }
}
