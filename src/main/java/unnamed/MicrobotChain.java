package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * A chain of microbots standing on one row or one column, each within the allowed gap of the next
 * along the line. The chain covers every cell of the line from its first to its last microbot;
 * iterating it gives those cells in order, at the altitude of the microbot that started it.
 * Two chains are equal when they hold the same microbots in the same order.
 */
public class MicrobotChain implements Iterable<CellPosition>
{
	private final ArrayList<Microbot> microbots = new ArrayList<>();
	/** True when the chain runs along a column (same x), false along a row (same y). */
	private final boolean vertical;
	/** The fixed coordinate of the line: x for a column, y for a row. */
	private final int line;
	private final short altitude;
	/** The span of the chain along the line. */
	private int start;
	private int end;

	/**
	 * The chain of two linkable microbots ({@link #areLinkable}).
	 */
	public MicrobotChain(final Microbot first, final Microbot second)
	{
		final CellPosition a = first.getPosition();
		final CellPosition b = second.getPosition();
		// A shared x makes a column; anything else is taken as a row, so the pair must already
		// pass areLinkable.
		this.vertical = a.getX() == b.getX();
		this.line = this.vertical ? a.getX() : a.getY();
		// The first microbot's altitude serves every cell the iterator gives, whatever altitude
		// the others stand at.
		this.altitude = a.getZ();
		final int pa = this.along(a);
		final int pb = this.along(b);
		this.start = Math.min(pa, pb);
		this.end = Math.max(pa, pb);
		this.microbots.add(first);
		this.microbots.add(second);
	}

	/**
	 * Whether two cells can follow each other in a chain: on one row or column, apart but no more
	 * than maxDist cells from each other.
	 */
	public static boolean areLinkable(final CellPosition a, final CellPosition b, final int maxDist)
	{
		if (a == null || b == null)
			return false;
		final int distance;
		if (a.getX() == b.getX())
			distance = Math.abs(a.getY() - b.getY());
		else if (a.getY() == b.getY())
			distance = Math.abs(a.getX() - b.getX());
		else
			return false;
		// Distance 0, the same cell, is refused. Example: (2, 5) and (2, 8) link with maxDist 3,
		// not with 2.
		return distance > 0 && distance <= maxDist;
	}

	private int along(final CellPosition p)
	{
		return this.vertical ? p.getY() : p.getX();
	}

	private boolean onLine(final CellPosition p)
	{
		return (this.vertical ? p.getX() : p.getY()) == this.line;
	}

	/**
	 * Whether a microbot on the cell lengthens the chain: on the chain's line, outside the cells
	 * it already covers, and no more than maxDist cells beyond the end it extends.
	 */
	public boolean canAppend(final CellPosition position, final int maxDist)
	{
		if (position == null || !this.onLine(position))
			return false;
		final int p = this.along(position);
		if (p < this.start)
			return this.start - p <= maxDist;
		if (p > this.end)
			return p - this.end <= maxDist;
		// A cell inside the span, even a gap between microbots, is never appended.
		return false;
	}

	/**
	 * Adds the microbot at the end it extends; false (chain unchanged) when it cannot be appended.
	 */
	public boolean append(final Microbot microbot, final int maxDist)
	{
		final CellPosition position = microbot.getPosition();
		if (!this.canAppend(position, maxDist))
			return false;
		final int p = this.along(position);
		this.start = Math.min(this.start, p);
		this.end = Math.max(this.end, p);
		// The list keeps the order of appending, not the order of position, and equals depends on
		// it.
		this.microbots.add(microbot);
		return true;
	}

	public List<Microbot> getMicrobots()
	{
		return Collections.unmodifiableList(this.microbots);
	}

	/**
	 * The number of cells the chain covers.
	 */
	public int getLength()
	{
		// Example: microbots at 3, 5 and 7 along the line give length 5, gaps included.
		return this.end - this.start + 1;
	}

	@Override
	public Iterator<CellPosition> iterator()
	{
		return new Iterator<CellPosition>()
		{
			// start is read once and end at each hasNext, so an append during iteration shows only
			// at the far end.
			private int next = MicrobotChain.this.start;

			@Override
			public boolean hasNext()
			{
				return this.next <= MicrobotChain.this.end;
			}

			@Override
			public CellPosition next()
			{
				if (!this.hasNext())
					throw new NoSuchElementException();
				final int p = this.next++;
				final MicrobotChain chain = MicrobotChain.this;
				return chain.vertical ? new CellPosition(chain.line, p, chain.altitude) : new CellPosition(p, chain.line, chain.altitude);
			}
		};
	}

	@Override
	public boolean equals(final Object o)
	{
		return o instanceof MicrobotChain && ((MicrobotChain) o).microbots.equals(this.microbots);
	}

	@Override
	public int hashCode()
	{
		return this.microbots.hashCode();
	}

	@Override
	public String toString()
	{
		return "MicrobotChain" + this.microbots;
	}
}
