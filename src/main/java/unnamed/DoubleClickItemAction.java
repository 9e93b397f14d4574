package unnamed;

/**
 * Task run when an item of its list or slot is double-clicked.
 */
public class DoubleClickItemAction extends AbstractMapTask {
    @Override
    public DragType createNode() {
        // Item double-clicks, as opposed to widget ones (DoubleClickAction).
        return DragType.ITEM_DOUBLE_CLICK;
    }
}
