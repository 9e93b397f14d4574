package unnamed;

/**
 * Task run when its dialog is closed: it creates the DIALOG_CLOSED node.
 * The name of the event kind is guessed from the task's name: no file names it.
 */
public class DialogCloseAction extends AbstractMapTask {
    @Override
    public DragType createNode() {
        // Every call returns the same DIALOG_CLOSED value.
        return DragType.DIALOG_CLOSED;
    }
}
