/*
 * Pool factory that builds a fresh PooledState whenever the pool needs one.
 */
package unnamed;

final class PoolFactoryC
    extends PooledInstanceFactory<PooledState>
{
    @Override
    public PooledState create()
    {
        return new PooledState();
    }
}
