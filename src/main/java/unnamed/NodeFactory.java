package unnamed;

final class NodeFactory extends Factory3<LinkedNode>
{
    @Override
    public LinkedNode create() {
        // Each call returns a new, unshared Node.
        return new LinkedNode();
    }
}
