package unnamed;

/**
 * Task run when the selection of its widget (check box, radio button) changes.
 */
public class SelectionAction extends AbstractMapTask {
    @Override
    public DragType createNode() {
        return DragType.SELECTION_CHANGED;
    }
}
