/*
 * Map task whose createNode always yields the ITEM_OUT drag type.
 */
package unnamed;

public class ItemOutPacket extends AbstractMapTask {

	@Override
	public DragType createNode() {
		return DragType.ITEM_OUT;
	}
}
