package unnamed;

/**
 * A move (Message4524) in which the actor walks the path's cells in the move mode, ending facing
 * the direction; onCurrentMap tells whether it happens on the map the local player is on.
 */
public class PathMovement implements Movement
{
	protected final long startTime;
	protected final long actorId;
	protected final long endTime;
	protected final int mapId;
	protected final int discriminator;
	protected final MoveMode mode;
	protected final CellPath path;
	protected final Direction direction;
	protected final boolean onCurrentMap;

	/**
	 * Every value is kept as given and never changed. The path is held, not copied, so later
	 * changes made by its owner show here.
	 */
	public PathMovement(final long startTime, final long actorId, final long endTime, final int mapId, final int discriminator, final MoveMode mode, final CellPath path, final Direction direction, final boolean onCurrentMap)
	{
		this.startTime = startTime;
		this.actorId = actorId;
		this.endTime = endTime;
		this.mapId = mapId;
		this.discriminator = discriminator;
		this.mode = mode;
		this.path = path;
		this.direction = direction;
		this.onCurrentMap = onCurrentMap;
	}
}
