package unnamed;

/**
 * PooledInstanceFactory implementation that builds a new LineOfSightTest on every create call.
 */
final class Geometry2Factory extends PooledInstanceFactory<LineOfSightTest> {
    @Override
    public LineOfSightTest create() { return new LineOfSightTest(); }
}
