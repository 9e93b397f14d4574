package unnamed;

class ObjectFactory4 extends Factory3<PooledObject> {
    @Override
    public PooledObject create() {
        // Each call returns a new, separate instance for the pool.
        return new PooledObject();
    }
}
