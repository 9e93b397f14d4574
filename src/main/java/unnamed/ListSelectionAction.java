package unnamed;

/**
 * Task run when the selection of its list changes: it creates the LIST_SELECTION_CHANGED node.
 */
public class ListSelectionAction extends AbstractMapTask {
    @Override
    public DragType createNode() {
        // ListSelectionChangeAction creates this same node.
        return DragType.LIST_SELECTION_CHANGED;
    }
}
