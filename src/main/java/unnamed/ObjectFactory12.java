/*
 * A pool factory that builds a new PooledObject on every create call.
 */
package unnamed;

final class ObjectFactory12 extends PooledInstanceFactory<PooledObject> {
    @Override
    public PooledObject create() {
        return new PooledObject();
    }
}
