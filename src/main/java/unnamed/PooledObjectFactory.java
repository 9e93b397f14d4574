/*
 * Creates a new PooledObject each time create is called.
 */
package unnamed;

final class PooledObjectFactory extends PooledInstanceFactory<PooledObject> {
    @Override
    public PooledObject create() {
        return new PooledObject();
    }
}
