package unnamed;

/**
 * A pool of at most capacity nodes, each built by createNode.
 */
public abstract class ObjectPool4<T> {
    /**
     * The most nodes the pool holds; fixed when it is built.
     */
    protected final int capacity;

    protected ObjectPool4(final int capacity) {
        this.capacity = capacity;
    }

    public abstract T createNode();
}
