package unnamed;

/**
 * PooledInstanceFactory implementation that builds a new Geometry2 on every create call.
 */
final class Geometry2Factory extends PooledInstanceFactory<Geometry2> {
    @Override
    public Geometry2 create() { return new Geometry2(); }
}
