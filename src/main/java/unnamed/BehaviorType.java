package unnamed;

/**
 * The kinds of element behaviour that hand their work to a delegate, each with the factory of
 * its delegates.
 */
public enum BehaviorType {
    CraftTable(new PoolableObjectFactory());

    private final PooledInstanceFactory<?> factory;

    BehaviorType(final PooledInstanceFactory<?> factory) {
        this.factory = factory;
    }

    public PooledInstanceFactory<?> getFactory() {
        return this.factory;
    }
}
