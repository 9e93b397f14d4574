package unnamed;

/**
 * Creates a new PooledElement on every call.
 */
final class PooledElementFactory extends Factory3<PooledElement> {

    @Override
    public PooledElement create() {
        return new PooledElement();
    }
}
