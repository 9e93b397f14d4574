/*
 * Map task whose created node is always the MOUSE_EXITED drag type.
 */
package unnamed;

public class MouseExitHandler extends AbstractMapTask
{
    @Override
    public DragType createNode() {
        return DragType.MOUSE_EXITED;
    }
}
