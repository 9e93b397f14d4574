package unnamed;

/**
 * Supplies new PooledNode instances whenever the pool needs more objects to hand out.
 */
final class PooledNodeFactory extends Factory3<PooledNode> {

    @Override
    public PooledNode create() {
        return new PooledNode();
    }
}
