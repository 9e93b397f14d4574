package unnamed;

/**
 * The move queued for a fight after its taunt (MoveAndTauntHandler): the cell each fighter goes
 * to, by fighter id, and the cell the path ends on.
 */
public class MoveAction
{
	private final int id;
	private final int type;
	private final int delay;
	private final LongMap<CellPosition> moves;
	/**
	 * The constructor does not set it; it stays null until setPathEnd is called.
	 */
	private CellPosition pathEnd;

	public MoveAction(final int id, final int type, final int delay, final LongMap<CellPosition> moves)
	{
		this.id = id;
		this.type = type;
		this.delay = delay;
		// The map is kept as given, so changes its owner makes show through getMoves.
		this.moves = moves;
	}

	public int getId()
	{
		return this.id;
	}

	public LongMap<CellPosition> getMoves()
	{
		return this.moves;
	}

	public CellPosition getPathEnd()
	{
		return this.pathEnd;
	}

	public void setPathEnd(final CellPosition pathEnd)
	{
		this.pathEnd = pathEnd;
	}
}
