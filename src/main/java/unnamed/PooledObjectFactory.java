package unnamed;

/**
 * Supplies fresh PooledObject instances whenever the pool needs a new one.
 */
final class PooledObjectFactory extends Factory3<PooledObject> {
    @Override
    public PooledObject create() {
        return new PooledObject();
    }
}
