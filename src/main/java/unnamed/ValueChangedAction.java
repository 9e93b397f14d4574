package unnamed;

/**
 * Task run when the value of its widget changes: it creates the VALUE_CHANGED node.
 * The name of the event kind is guessed from the task's name: no file names it.
 */
public class ValueChangedAction extends AbstractMapTask {
    @Override
    public DragType createNode() {
        // Returns the same DragType.VALUE_CHANGED on every call.
        return DragType.VALUE_CHANGED;
    }
}
