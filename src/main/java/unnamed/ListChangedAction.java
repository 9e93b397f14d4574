package unnamed;

/**
 * Task run when the content of its list changes: it creates the LIST_CHANGED node.
 * The name of the event kind is guessed from the task's name: no file names it.
 */
public class ListChangedAction extends AbstractMapTask {
    @Override
    public DragType createNode() {
        // Every call returns the same constant; no new node is made.
        return DragType.LIST_CHANGED;
    }
}
