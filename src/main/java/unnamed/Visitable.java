package unnamed;

/**
 * An element handed to a Visitor3.
 */
public interface Visitable {

    /**
     * Takes the owner that visits it (ForwardingVisitor hands on its Owner4).
     */
    void accept(Owner4 owner);
}
