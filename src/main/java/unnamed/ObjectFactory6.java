package unnamed;

/**
 * Factory that creates a new, empty Statue on every call.
 */
final class ObjectFactory6 extends Factory3<Statue> {

    @Override
    public Statue newInstance() {
        return new Statue();
    }
}
