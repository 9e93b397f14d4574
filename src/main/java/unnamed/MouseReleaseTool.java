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

	/**
	 * Subclasses written in code replace the answer by overriding handleEvent or onEvent (the
	 * first calls the second, which runs the callback).
	 */
	@Override
	public boolean accepts(ActionEvent event) {
		return handleEvent(event);
	}

	public boolean handleEvent(ActionEvent event) {
		return onEvent(event);
	}

	public boolean onEvent(ActionEvent event) {
		return super.accepts(event);
	}
	
}
