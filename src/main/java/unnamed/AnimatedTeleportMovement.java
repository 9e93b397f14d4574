package unnamed;

/**
 * A teleport (Message4524, TELEPORT_WITH_ANIMATION) played with its animation.
 */
public class AnimatedTeleportMovement extends TeleportMovement
{
	public AnimatedTeleportMovement(final long startTime, final long actorId, final long endTime, final int mapId, final int discriminator, final CellPosition destination)
	{
		// Adds nothing to TeleportMovement. Only the type tells this teleport apart as animated.
		super(startTime, actorId, endTime, mapId, discriminator, destination);
	}
}
