package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * A layer of board cells a renderer shows in one colour (AbstractLayeredRenderer): its name, its
 * colour (as RGBA components), its place among the renderer's layers and the cells put in it.
 */
public class Layer
{
	private final String name;
	private final float[] color;
	private int index;
	private final Set<CellPosition> cells = new HashSet<CellPosition>();

	public Layer(final String name, final float[] color)
	{
		this.name = name;
		this.color = color;
	}

	public String getName()
	{
		return this.name;
	}

	public float[] getColor()
	{
		// The array itself: changing its components changes the layer's colour.
		return this.color;
	}

	public int getIndex()
	{
		return this.index;
	}

	public void setIndex(final int index)
	{
		this.index = index;
	}

	public void put(final int x, final int y, final int z)
	{
		// z is cut to a short, so values outside -32768..32767 wrap, 32768 becoming -32768.
		this.cells.add(new CellPosition(x, y, (short) z));
	}

	public boolean contains(final CellPosition cell)
	{
		// Looks up a new CellPosition with the same coordinates; the match rests on CellPosition's
		// equals and hashCode.
		return cell != null && this.cells.contains(new CellPosition(cell.getX(), cell.getY(), cell.getZ()));
	}

	public void clear()
	{
		this.cells.clear();
	}
}
