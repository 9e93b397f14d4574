package unnamed;

/**
 * Makes the Padding elements of its pool.
 */
final class PoolFactory6 extends Factory3<Padding> {
    @Override
    public Padding create() {
        return new Padding();
    }
}
