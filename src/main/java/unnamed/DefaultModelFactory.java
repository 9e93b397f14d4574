package unnamed;

/**
 * Each create call returns a fresh DefaultModel; no instance is shared or reused.
 */
final class DefaultModelFactory extends Factory3<DefaultModel> {

    DefaultModelFactory() {
    }

    @Override
    public DefaultModel create() {
        return new DefaultModel();
    }
}
