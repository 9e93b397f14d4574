package unnamed;

/**
 * A pooled point of the map: its id, kind, visibility, direction and count, written and read by its codec.
 */
public class MapPointData extends PooledObject {
	public long pointId;
	public short kind;
	public boolean visible;
	/**
	 * Null until set.
	 */
	public Direction direction;
	public int count;
}
