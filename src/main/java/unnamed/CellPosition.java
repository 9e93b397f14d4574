package unnamed;

/**
 * A cell position on the board: x and y cell coordinates and an altitude z.
 */
public class CellPosition
{
	private int x;
	private int y;
	/**
	 * A short: int values passed in are narrowed and wrap past 32767.
	 */
	private short z;

	public CellPosition()
	{
	}

	public CellPosition(final int x, final int y)
	{
		this(x, y, (short) 0);
	}

	public CellPosition(final int x, final int y, final short z)
	{
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public CellPosition(final int x, final int y, final int z)
	{
		this(x, y, (short) z);
	}

	public CellPosition(final CellPosition other)
	{
		// Copies the three values; the new position does not follow later changes of the other.
		this(other.x, other.y, other.z);
	}

	/**
	 * Takes x, y and, when present, z from the array.
	 */
	public CellPosition(final int[] coords)
	{
		// Only two values are required; a shorter array throws ArrayIndexOutOfBoundsException, and
		// without a third z is 0.
		this(coords[0], coords[1], coords.length > 2 ? (short) coords[2] : (short) 0);
	}

	/**
	 * Takes x and y from the array, and z when it has a third value.
	 */
	public void setFrom(final int[] coords)
	{
		this.x = coords[0];
		this.y = coords[1];
		// Unlike the array constructor, a two-value array keeps the current z instead of setting
		// it to 0.
		if (coords.length > 2)
		{
			this.z = (short) coords[2];
		}
	}

	/** Another name of setFrom (WalkAction's). */
	public void setPoint(final int[] coords)
	{
		this.setFrom(coords);
	}

	public int getX()
	{
		return this.x;
	}

	public int getY()
	{
		return this.y;
	}

	public short getZ()
	{
		return this.z;
	}

	public short getAltitude()
	{
		return this.z;
	}

	public void setX(final int x)
	{
		this.x = x;
	}

	public void setY(final int y)
	{
		this.y = y;
	}

	public void setZ(final short z)
	{
		this.z = z;
	}

	public void set(final int x, final int y, final short z)
	{
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void set(final int x, final int y, final int z)
	{
		this.set(x, y, (short) z);
	}

	public void setCoordinates(final int x, final int y, final short z)
	{
		this.set(x, y, z);
	}

	public void set(final CellPosition other)
	{
		this.set(other.x, other.y, other.z);
	}

	public void reset()
	{
		this.set(0, 0, (short) 0);
	}

	public boolean contains(final int x, final int y)
	{
		return this.isAt(x, y);
	}

	public boolean isAt(final int x, final int y)
	{
		return this.x == x && this.y == y;
	}

	public boolean isAt(final int x, final int y, final int z)
	{
		return this.x == x && this.y == y && this.z == z;
	}

	public void add(final int dx, final int dy)
	{
		this.x += dx;
		this.y += dy;
	}

	public void translate(final int dx, final int dy, final int dz)
	{
		this.x += dx;
		this.y += dy;
		// The compound assignment narrows the sum back to short, so z wraps without an error.
		this.z += dz;
	}

	/**
	 * One cell in the given direction.
	 */
	public void translate(final Direction direction)
	{
		// Only x and y move; the altitude stays.
		this.add(direction.dx, direction.dy);
	}

	public void move(final Direction direction)
	{
		this.translate(direction);
	}

	public void applyDirection(final Direction direction)
	{
		this.translate(direction);
	}

	public void subtract(final CellPosition other)
	{
		this.x -= other.x;
		this.y -= other.y;
		// Z wraps here as in translate.
		this.z -= other.z;
	}

	/**
	 * Distance in cells on the board: the sum of the x and y gaps.
	 */
	public int distanceTo(final int x, final int y)
	{
		// E.g. from (1, 1) to (3, 4) is 2 + 3 = 5; the altitude is ignored.
		return Math.abs(this.x - x) + Math.abs(this.y - y);
	}

	public int distanceTo(final CellPosition other)
	{
		return this.distanceTo(other.x, other.y);
	}

	public int distanceTo(final int[] coords)
	{
		return this.distanceTo(coords[0], coords[1]);
	}

	/**
	 * The direction whose step leads from here toward the other point, or null on the same cell.
	 */
	public Direction directionTo(final CellPosition other)
	{
		// Only the signs are passed, so a gap of (5, -2) asks for the direction of the step (1,
		// -1).
		return Direction.fromDeltas(Integer.signum(other.x - this.x), Integer.signum(other.y - this.y));
	}

	public Direction getDirectionTo(final CellPosition other)
	{
		return this.directionTo(other);
	}

	public int[] toIntArray()
	{
		return new int[] { this.x, this.y, this.z };
	}

	@Override
	public boolean equals(final Object o)
	{
		if (this == o)
			return true;
		if (!(o instanceof CellPosition))
			return false;
		final CellPosition other = (CellPosition) o;
		// Z takes part, so the same x and y at two altitudes are different positions; hashCode
		// uses the same three fields.
		return this.x == other.x && this.y == other.y && this.z == other.z;
	}

	@Override
	public int hashCode()
	{
		return (this.x * 31 + this.y) * 31 + this.z;
	}

	@Override
	public String toString()
	{
		return "[" + this.x + ", " + this.y + ", " + this.z + "]";
	}

	/** Another name of getZ (the dimensional bag's direction lookup). */
	public short getMoveIndex()
	{
		return this.getZ();
	}
}
