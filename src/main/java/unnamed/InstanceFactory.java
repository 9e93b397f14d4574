package unnamed;

/**
 * Supplies a fresh, unshared Instance on every call to create.
 */
final class InstanceFactory extends Factory3<Instance> {
    @Override
    public Instance create() {
        return new Instance();
    }
}
