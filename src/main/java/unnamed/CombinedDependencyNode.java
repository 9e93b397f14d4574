package unnamed;

/**
 * A node that only groups others: the root of the module graph, or the modules that override
 * one binding. Two group nodes are never equal.
 */
class CombinedDependencyNode extends AbstractKey {
    @Override
    public String toString() {
        // Identity hash in hex, since no two group nodes are equal.
        return "G[" + Integer.toHexString(System.identityHashCode(this)) + "]";
    }
}
