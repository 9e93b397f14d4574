package unnamed;

/**
 * Where a content of a room stands and whose it is: owner, cell (x, y, z) and direction index.
 */
public class RoomState {
	public long ownerId;
	public int x;
	public int y;
	/**
	 * Height fits a short, unlike x and y.
	 */
	public short z;
	public byte direction;
}
