package unnamed;

/**
 * Task run when the selected item of its widget changes: it creates the ITEM_SELECTION_CHANGED node.
 * The name of the event kind is guessed from the task's name: no file names it.
 */
public class ItemSelectionAction extends AbstractMapTask {
    @Override
    public DragType createNode() {
        // Follows the same pattern as ItemOverAction and ItemOutAction, with the selection-change
        // kind.
        return DragType.ITEM_SELECTION_CHANGED;
    }
}
