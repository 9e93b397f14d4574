package unnamed;

/**
 * Task run when the mouse passes over an item of its list.
 */
public class ItemOverAction extends AbstractMapTask {
    /**
     * Counterpart of ItemOutAction: builds the ITEM_OVER node on each call.
     */
    @Override
    public DragType createNode() {
        return DragType.ITEM_OVER;
    }
}
