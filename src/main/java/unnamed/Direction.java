/*
 * Defines eight compass directions on a ring with indexes 0 to 7, plus TOP, BOTTOM and NONE. Each
 * constant carries an index and dx/dy grid steps between -1 and 1. Lookups map an index, a byte or
 * a pair of deltas to a constant. Rotation adds to the index modulo eight and maps the result back
 * through fromIndex.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

public enum Direction
{
	EAST(0,1,-1),
	SOUTH_EAST(1,1,0),
	SOUTH(2,1,1),
	SOUTH_WEST(3,0,1),
	WEST(4,-1,1),
	NORTH_WEST(5,-1,0),
	NORTH(6,-1,-1),
	NORTH_EAST(7,0,-1),
	TOP(8,0,0),
	BOTTOM(9,0,0),
	NONE(-1,0,0);

	/**
	 * The eight ring directions each have a distinct (dx,dy) pair, so the order of this array does
	 * not change what fromDeltas finds.
	 */
	private static final Direction[] RING=new Direction[]{SOUTH_EAST,SOUTH_WEST,NORTH_WEST,NORTH_EAST,EAST,WEST,NORTH,SOUTH};
	private static final Direction[] DIAGONALS=new Direction[]{SOUTH_EAST,SOUTH_WEST,NORTH_WEST,NORTH_EAST};
	private static final Direction[] ALL_VALUES=values();

	private Direction(final int index,final int dx,final int dy)
	{
		m_index=index;
		this.dx=dx;
		this.dy=dy;
	}

	public int getIndex()
	{
		return m_index;
	}

	public Direction opposite2D()
	{
		switch(this)
		{
			case EAST: return WEST;
			case SOUTH_EAST: return NORTH_WEST;
			case SOUTH: return NORTH;
			case SOUTH_WEST: return NORTH_EAST;
			case WEST: return EAST;
			case NORTH_WEST: return SOUTH_EAST;
			case NORTH: return SOUTH;
			case NORTH_EAST: return SOUTH_WEST;
			// TOP, BOTTOM and NONE have no flat opposite and give NONE.
			default: return Direction.NONE;
		}
	}

	/** The direction of that index as one byte (WorldInfo's records); NONE for an unknown one. */
	public static Direction fromByte(final byte index)
	{
		return fromIndex(index);
	}

	/** The index as one byte (WorldInfo's records). */
	public byte toByte()
	{
		return (byte) m_index;
	}

	/**
	 * Linear search over all constants; any index other than 0 to 9 yields NONE.
	 */
	public final static Direction fromIndex(final int index)
	{
		for(int i=0;i<ALL_VALUES.length;++i)
		{
			final Direction d=ALL_VALUES[i];
			if(d.m_index==index) return d;
		}
		return NONE;
	}

	@Nullable public final static Direction fromDeltas(final int dx,final int dy)
	{
		assert -1<=dx&&dx<=1;
		assert -1<=dy&&dy<=1;

		// A zero move has no direction, so the result is null rather than NONE.
		if(dx==0&&dy==0) return null;

		final int len=RING.length;
		for(int i=0;i<len;++i)
		{
			final Direction cur=RING[i];
			if(cur.dx==dx&&cur.dy==dy) return cur;
		}
		return null;
	}

	public boolean isAxis()
	{
		// True when either step is zero, which holds for SOUTH_EAST, SOUTH_WEST, NORTH_WEST,
		// NORTH_EAST, TOP, BOTTOM and NONE.
		return dx==0||dy==0;
	}

	/**
	 * Returns the shared array itself, so writing into it changes later fromDeltas results.
	 */
	public static Direction[] getRing()
	{
		return RING;
	}

	public static Direction[] getDiagonals()
	{
		return DIAGONALS;
	}

	public final int m_index;
	public final int dx;
	public final int dy;

	public Direction opposite()
	{
		switch(this)
		{
			case EAST: return WEST;
			case SOUTH_EAST: return NORTH_WEST;
			case SOUTH: return NORTH;
			case SOUTH_WEST: return NORTH_EAST;
			case WEST: return EAST;
			case NORTH_WEST: return SOUTH_EAST;
			case NORTH: return SOUTH;
			case NORTH_EAST: return SOUTH_WEST;
			case TOP: return Direction.BOTTOM;
			case BOTTOM: return Direction.TOP;
			default: return Direction.NONE;
		}
	}

	public Direction rotate(final int steps)
	{
		// EAST.rotate(-1): -1 % 8 is -1 in Java, so 8 is added, which gives 7, NORTH_EAST.
		int res=(m_index+steps)%RING.length;
		if(res<0) res+=RING.length;
		return fromIndex(res);
	}
	
	public static Direction random()
	{
		// Picks from the whole values() array, not only from the ring.
		final Direction[] values=values();
		return values[MathUtil.randomInt(values.length)];
	}

	public Direction rotateDiagonal(final int steps)
	{
		int index=m_index;
		// An even index is first lowered to the odd one below it, then moved in steps of two: EAST
		// (0) with rotateDiagonal(1) becomes -1, then (-1+2)%8 is 1, SOUTH_EAST.
		if(index%2==0) index--;
		int res=(index+2*steps)%RING.length;
		if(res<0) res+=RING.length;
		return fromIndex(res);
	}

	@Override public String toString()
	{
		return name();
	}
}
