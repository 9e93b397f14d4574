package unnamed;

/**
 * Class which creates Grid object instances.
 */
final class GridFactory extends Factory3<Grid> {
    @Override
    public Grid create() {
        // Each call returns a new Grid.
        return new Grid();
    }
}
