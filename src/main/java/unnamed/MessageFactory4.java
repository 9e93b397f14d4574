package unnamed;

/**
 * Returns a new PooledObject on every call; nothing is reused here.
 */
final class MessageFactory4 extends Factory3<PooledObject> {
    @Override
    public PooledObject create() {
        return new PooledObject();
    }
}
