package unnamed;

/**
 * Supplies a new, empty StateData on each create call.
 */
final class StateFactory7 extends Factory3<StateData> {

    StateFactory7() {}

    @Override
    public StateData create() {
        return new StateData();
    }
}
