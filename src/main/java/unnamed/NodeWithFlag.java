package unnamed;

/**
 * Represent a node and a flag with methods to get the depth of the node.
 */
public final class NodeWithFlag {
    private final CellPath node;
    private final boolean flag;

    public NodeWithFlag(CellPath node, boolean flag) {
        this.node = node;
        this.flag = flag;
    }

    /**
     * @return the node.
     */
    public CellPath getNode() {
        return node;
    }

    /**
     * @return the flag.
     */
    public boolean isFlag() {
        return flag;
    }

    /**
     * @return the depth from the node.
     */
    public int getDepth() {
        // A null node counts as depth 0 instead of throwing.
        return node == null ? 0 : node.getDepth();
    }
}
