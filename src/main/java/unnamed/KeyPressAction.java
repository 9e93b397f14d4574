/*
 * A map task whose node type is always DragType.KEY_PRESSED.
 */
package unnamed;

public class KeyPressAction extends AbstractMapTask {
    @Override
    public DragType createNode() {
        return DragType.KEY_PRESSED;
    }
}
