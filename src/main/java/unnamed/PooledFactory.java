/*
 * Pool factory whose create returns a new PooledObject on each call.
 */
package unnamed;

final class PooledFactory extends PooledInstanceFactory<PooledObject>
{
    @Override
    public PooledObject create()
    {
        return new PooledObject();
    }
}
