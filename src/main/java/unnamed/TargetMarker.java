package unnamed;

/**
 * A named marker of the world: it shows a target (an actor or a cell, its type) at a cell once
 * placed, until cleared.
 */
public class TargetMarker
{
	private final String name;
	private TargetMarkerType type;
	/**
	 * One position object per marker, reused across placements, so a held reference follows later
	 * moves.
	 */
	private final CellPosition position = new CellPosition();
	private boolean placed;

	public TargetMarker(final String name, final TargetMarkerType type)
	{
		this.name = name;
		this.type = type;
	}

	public String getName()
	{
		return this.name;
	}

	public TargetMarkerType getType()
	{
		return this.type;
	}

	public void setType(final TargetMarkerType type)
	{
		this.type = type;
	}

	/**
	 * Places the marker on the cell: it shows from now on.
	 */
	public void setPosition(final int x, final int y, final int z)
	{
		this.position.set(x, y, z);
		this.placed = true;
	}

	/**
	 * The cell it is on, null while it is not placed.
	 */
	public CellPosition getPosition()
	{
		return this.placed ? this.position : null;
	}

	public boolean isPlaced()
	{
		return this.placed;
	}

	/**
	 * Takes the marker off the world.
	 */
	public void clear()
	{
		// Keeps the last coordinates; only the flag drops, so getPosition returns null until
		// placed again.
		this.placed = false;
	}
}
