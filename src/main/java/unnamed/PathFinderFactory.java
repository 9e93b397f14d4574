package unnamed;

/**
 * Factory3 implementation that builds a new PathFinder on every create call.
 */
final class PathFinderFactory extends Factory3<PathFinder> {
    @Override
    public PathFinder create() { return new PathFinder(); }
}
