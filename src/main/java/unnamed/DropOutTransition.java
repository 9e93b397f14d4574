/*
 * Map task whose created node is always DragType.DROP_OUT; it holds no state.
 */
package unnamed;

public class DropOutTransition extends AbstractMapTask {
    public DropOutTransition() {
        super();
    }

    @Override
    public DragType createNode() {
        return DragType.DROP_OUT;
    }
}
