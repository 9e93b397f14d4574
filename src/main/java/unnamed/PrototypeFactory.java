package unnamed;

/**
 * Creates new Prototype instances.
 */
final class PrototypeFactory extends PooledInstanceFactory<Prototype> {
    @Override
    public Prototype create() {
        // Each call returns a fresh instance; nothing is cached.
        return new Prototype();
    }
}
