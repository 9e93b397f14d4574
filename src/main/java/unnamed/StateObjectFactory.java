/*
 * Supplies a new PooledState each time create is called.
 */
package unnamed;

final class StateObjectFactory extends PooledInstanceFactory<PooledState>
{
    @Override
    public PooledState create()
    {
        return new PooledState();
    }
}
