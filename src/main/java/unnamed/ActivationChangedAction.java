package unnamed;

/**
 * Task run when its widget is enabled or disabled: it creates the ACTIVATION_CHANGED node.
 */
public class ActivationChangedAction extends AbstractMapTask {
    @Override
    public DragType createNode() {
        // The same node type that the ActivationChangedEvent constructor sets.
        return DragType.ACTIVATION_CHANGED;
    }
}
