/*
 * Creates a new LinkedNode whenever the pooling base class needs one.
 */
package unnamed;

final class NodeFactory extends PooledInstanceFactory<LinkedNode>
{
    @Override
    public LinkedNode create() {
        return new LinkedNode();
    }
}
