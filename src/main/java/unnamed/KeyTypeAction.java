package unnamed;

/**
 * Task run when a character is typed in its widget.
 */
public class KeyTypeAction extends AbstractMapTask {
    @Override
    public DragType createNode() {
        // Every instance reports KEY_TYPED as its node type.
        return DragType.KEY_TYPED;
    }
}
