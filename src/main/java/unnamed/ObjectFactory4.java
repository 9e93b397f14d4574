/*
 * Supplies the pooled factory with a brand-new PooledObject on every create call.
 */
package unnamed;

class ObjectFactory4 extends PooledInstanceFactory<PooledObject> {
    @Override
    public PooledObject create() {
        return new PooledObject();
    }
}
