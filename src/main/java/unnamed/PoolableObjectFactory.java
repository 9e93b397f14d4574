/*
 * Creates a fresh PoolableObject every time create is called.
 */
package unnamed;

final class PoolableObjectFactory extends PooledInstanceFactory<PoolableObject>
{
    @Override
    public PoolableObject create()
    {
        return new PoolableObject();
    }
}
