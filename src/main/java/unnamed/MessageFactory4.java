/*
 * Supplies a new PooledObject on every call for the pool to manage.
 */
package unnamed;

final class MessageFactory4 extends PooledInstanceFactory<PooledObject> {
    @Override
    public PooledObject create() {
        return new PooledObject();
    }
}
