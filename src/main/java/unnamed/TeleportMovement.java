package unnamed;

/**
 * A move (Message4524) in which the actor goes straight to the destination cell, without a path.
 */
public class TeleportMovement implements Movement
{
	protected final long startTime;
	protected final long actorId;
	protected final long endTime;
	protected final int mapId;
	protected final int discriminator;
	/**
	 * This is the only position kept: the actor appears here with no cells in between.
	 */
	protected final CellPosition destination;

	public TeleportMovement(final long startTime, final long actorId, final long endTime, final int mapId, final int discriminator, final CellPosition destination)
	{
		this.startTime = startTime;
		this.actorId = actorId;
		this.endTime = endTime;
		this.mapId = mapId;
		this.discriminator = discriminator;
		this.destination = destination;
	}
}
