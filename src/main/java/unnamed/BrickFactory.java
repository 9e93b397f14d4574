package unnamed;

/**
 * Class which creates Brick object instances.
 */
final class BrickFactory extends PooledInstanceFactory<Brick> {
    @Override
    public Brick create() {
        // Each call returns a new Brick.
        return new Brick();
    }
}
