/*
 * Map task whose createNode always returns DragType.KEY_RELEASED.
 */
package unnamed;

public class KeyReleasedMessage extends AbstractMapTask {

    @Override
    public DragType createNode() {
        return DragType.KEY_RELEASED;
    }
}
