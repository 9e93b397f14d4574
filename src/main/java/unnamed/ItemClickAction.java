package unnamed;

/**
 * Task run when an item of its list or slot is clicked.
 */
public class ItemClickAction extends AbstractMapTask {
    @Override
    public DragType createNode() {
        // Every call returns the same constant, DragType.ITEM_CLICK, not a new node.
        return DragType.ITEM_CLICK;
    }
}
