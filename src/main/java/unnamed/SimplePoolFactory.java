package unnamed;

/**
 * Fabrique créant de nouveaux objets de type PooledObject.
 */
final class SimplePoolFactory extends PooledInstanceFactory<PooledObject> {
    @Override
    public PooledObject create() {
        return new PooledObject();
    }
}
