package unnamed;

/**
 * Task whose node type is always DragType.MOUSE_RELEASED.
 */
public class MouseReleaseTool extends AbstractMapTask{

	public MouseReleaseTool() {
		super();
	}

	@Override
	public DragType createNode() {
		return DragType.MOUSE_RELEASED;
	}
	
}
