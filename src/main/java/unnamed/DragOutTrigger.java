/*
 * Map task whose created node is always the DragType.DRAG_OUT constant.
 */
package unnamed;

public class DragOutTrigger extends AbstractMapTask {

	@Override
	public DragType createNode() {
		return DragType.DRAG_OUT;
	}
}
