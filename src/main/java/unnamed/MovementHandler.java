package unnamed;

/**
 * Moves actors: puts the actor on the destination cell, facing the given direction.
 */
public final class MovementHandler
{
	/**
	 * One shared instance; the handler keeps no state of its own.
	 */
	private static final MovementHandler INSTANCE = new MovementHandler();

	public static MovementHandler getInstance()
	{
		return INSTANCE;
	}

	public void move(final Action action, final CellPosition destination, final Direction direction)
	{
		action.setPosition(destination.getX(), destination.getY(), destination.getZ());
		// A null direction moves the actor but leaves it facing as before.
		if (direction != null)
		{
			action.setDirection(direction);
		}
	}
}
