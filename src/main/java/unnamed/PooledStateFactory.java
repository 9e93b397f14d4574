package unnamed;

/**
 * Returns a new PooledState on every call; no instance is reused here.
 */
final class PooledStateFactory extends PooledInstanceFactory<PooledState> {
    @Override
    public PooledState create() {
        // Overriding create ends PooledInstanceFactory's chain of creation methods.
        return new PooledState();
    }
}
