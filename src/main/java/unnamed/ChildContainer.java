package unnamed;

/**
 * A node of the ambiance tree that holds child nodes.
 */
public abstract class ChildContainer<C extends Child> extends AbstractAudioNode<C> implements Child {
    /** The children, in the order they were added (the node's child list). */
    protected final java.util.ArrayList<C> children = this.m_children;

    /**
     * Fills the state with what the node tells of itself; containers add their children.
     */
    protected void fillState(final ChildState state) {
        // Sets only the id and name. hasChildren and childIds stay at their defaults unless an
        // override fills them.
        state.id = this.getId();
        state.name = this.getName();
    }

    public ChildState getState() {
        final ChildState state = new ChildState();
        this.fillState(state);
        return state;
    }
}
