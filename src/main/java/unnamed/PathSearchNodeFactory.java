package unnamed;

/**
 * Factory creating new PathSearchNode instances
 */
final class PathSearchNodeFactory extends PooledInstanceFactory<PathSearchNode> {

    /**
     * Every field starts at its default: not closed, no parent, zero costs.
     */
    @Override
    public PathSearchNode create() {
        // Each call returns a distinct new PathSearchNode, never a shared instance.
        return new PathSearchNode();
    }
}
