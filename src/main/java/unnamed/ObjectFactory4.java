package unnamed;

class ObjectFactory4 implements ObjectFactory<PooledObject> {
    @Override
    public PooledObject create() {
        // Each call returns a new, separate instance for the pool.
        return new PooledObject();
    }
}
