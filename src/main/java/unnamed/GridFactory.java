package unnamed;

/**
 * Class which creates Grid object instances.
 */
final class GridFactory extends PooledInstanceFactory<Grid> {
    @Override
    public Grid create() {
        // Each call returns a new Grid.
        return new Grid();
    }
}
