/*
 * Map task whose createNode always returns DragType.MOUSE_DRAGGED.
 */
package unnamed;

public class DragListener extends AbstractMapTask
{
    public DragListener() { ; }
    
    
    @Override
    public DragType createNode() { return DragType.MOUSE_DRAGGED; }
}
