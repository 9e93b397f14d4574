package unnamed;

/**
 * The kinds of element behaviour that hand their work to a delegate, each with the factory of
 * its delegates.
 */
public enum BehaviorType {
    CraftTable(new PoolableObjectFactory());

    private final Factory3<?> factory;

    BehaviorType(final Factory3<?> factory) {
        this.factory = factory;
    }

    public Factory3<?> getFactory() {
        return this.factory;
    }
}
