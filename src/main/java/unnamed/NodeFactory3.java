package unnamed;

/**
 * Factory creating new Node2 instances
 */
final class NodeFactory3 extends Factory3<Node2> {

    @Override
    public Node2 create() {
        // Each call returns a distinct new Node2, never a shared instance.
        return new Node2();
    }
}
