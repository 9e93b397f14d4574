package unnamed;

/**
 * Task run when the mouse leaves an item of its list.
 */
public class ItemOutAction extends AbstractMapTask {
    /**
     * Builds the ITEM_OUT node on each call; ItemOverAction builds its counterpart.
     */
    @Override
    public DragType createNode() {
        return DragType.ITEM_OUT;
    }
}
