package unnamed;

/**
 * The stored state of a content of a room: its cell (x, y, z), direction index, the state it
 * was left in and the element it holds.
 */
public class RoomStateFull {
	public int x;
	public int y;
	public short z;
	public byte direction;
	/**
	 * A state of its own, with its own owner and cell, apart from this content's fields.
	 */
	public RoomState state;
	public PolymorphicElement element;
}
