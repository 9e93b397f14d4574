package unnamed;

/**
 * Factory that creates a new, empty Statue on every call.
 */
final class StatueFactory extends PooledInstanceFactory<Statue> {

    @Override
    public Statue newInstance() {
        // Each call gives a fresh instance; nothing is kept or reused here.
        return new Statue();
    }
}
