package unnamed;

/**
 * PooledInstanceFactory implementation that builds a new PathFinder on every create call.
 */
final class PathFinderFactory extends PooledInstanceFactory<PathFinder> {
    @Override
    public PathFinder create() { return new PathFinder(); }
}
