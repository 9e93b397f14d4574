/*
 * Map task whose createNode always yields DragType.MOUSE_DRAGGED_IN.
 */
package unnamed;

public class MouseDragInputHandler extends AbstractMapTask
{
    public MouseDragInputHandler()
    {
    }

	@Override
	public DragType createNode()
	{
		return DragType.MOUSE_DRAGGED_IN;
	}
}
