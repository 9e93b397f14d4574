package unnamed;

final class NodeFactory extends Factory3<Node>
{
    @Override
    public Node create() {
        // Each call returns a new, unshared Node.
        return new Node();
    }
}
