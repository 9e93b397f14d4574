package unnamed;

/**
 * Returns a new PooledState on every call; no instance is reused here.
 */
final class StateFactory6 extends Factory3<PooledState> {
    @Override
    public PooledState create() {
        return new PooledState();
    }
}
