package unnamed;

/**
 * Factory3 implementation that builds a new Geometry2 on every create call.
 */
final class Geometry2Factory extends Factory3<Geometry2> {
    @Override
    public Geometry2 create() { return new Geometry2(); }
}
