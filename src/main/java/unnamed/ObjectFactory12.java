package unnamed;

final class ObjectFactory12 extends Factory3<PooledObject> {
    @Override
    public PooledObject create() {
        return new PooledObject();
    }
}
