package unnamed;

/**
 * A tile of a dungeon as the client knows it: its id and the debug cells the server last sent for
 * it (each as x, y and value; TileSelectHandler).
 */
public class ClientDungeonTile
{
	private final int id;
	/**
	 * Starts empty, never null, so callers can walk the cells before any update.
	 */
	private int[][] cells = new int[0][];

	public ClientDungeonTile(final int id)
	{
		this.id = id;
	}

	public int getId()
	{
		return this.id;
	}

	public int[][] getCells()
	{
		return this.cells;
	}

	public void update(final Message8040 message)
	{
		// A message without cells empties the tile instead of leaving null.
		this.cells = message.getY() != null ? message.getY() : new int[0][];
	}
}
