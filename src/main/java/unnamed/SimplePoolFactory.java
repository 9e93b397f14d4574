package unnamed;

/**
 * Fabrique créant de nouveaux objets de type PooledObject.
 */
final class SimplePoolFactory extends Factory3<PooledObject> {
    @Override
    public PooledObject create() {
        return new PooledObject();
    }
}
