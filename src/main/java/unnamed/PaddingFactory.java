package unnamed;

/**
 * Makes the Padding elements of its pool.
 */
final class PaddingFactory extends PooledInstanceFactory<Padding> {
    @Override
    public Padding create() {
        // Each call makes a new Padding.
        return new Padding();
    }
}
