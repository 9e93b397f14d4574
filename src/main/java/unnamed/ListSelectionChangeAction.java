package unnamed;

/**
 * Task run when the selected entry of its list changes.
 */
public class ListSelectionChangeAction extends AbstractMapTask {
    @Override
    public DragType createNode() {
        // ListSelectionAction creates this same node.
        return DragType.LIST_SELECTION_CHANGED;
    }
}
