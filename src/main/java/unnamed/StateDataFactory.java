package unnamed;

/**
 * Supplies a new, empty StateData on each create call.
 */
final class StateDataFactory extends PooledInstanceFactory<StateData> {

    StateDataFactory() {}

    @Override
    public StateData create() {
        // Always a new object; reuse is left to the pool.
        return new StateData();
    }
}
