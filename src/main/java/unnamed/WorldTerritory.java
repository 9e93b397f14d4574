package unnamed;

import java.nio.ByteBuffer;

/**
 * A territory of a world as the world's record holds it (WorldInfo reads and writes them, and
 * registers each in the territory registry): its id and the nation that holds it, in that order,
 * one int each, then the map partitions it covers (PartitionSet's layout: an int count, then the
 * packed partitions); the world it belongs to is set by the world that reads it.
 */
public class WorldTerritory implements TerritoryInfo
{
	private int id;
	private int nationId;
	/**
	 * Neither read nor written with the record; the world that reads the territory sets it.
	 */
	private short worldId;
	private final PartitionSet partitions = new PartitionSet();
	/** The protector guarding the territory, once known (TerritoryElementManager fills it in). */
	private CharacterEntity protector;

	public void read(final ByteBuffer buffer)
	{
		// Same order as write: id, nationId, then the partitions.
		this.id = buffer.getInt();
		this.nationId = buffer.getInt();
		this.partitions.readFromBuffer(buffer);
	}

	public void write(final DataWriter writer)
	{
		writer.writeInt(this.id);
		writer.writeInt(this.nationId);
		this.partitions.writeToStream(writer);
	}

	@Override
	public int getId()
	{
		return this.id;
	}

	@Override
	public int getNationId()
	{
		return this.nationId;
	}

	@Override
	public PartitionSet getPartitions()
	{
		return this.partitions;
	}

	public short getWorldId()
	{
		return this.worldId;
	}

	public void setWorldId(final short worldId)
	{
		this.worldId = worldId;
	}

	/**
	 * True when the cell lies in one of the partitions the territory covers (partitions of
	 * DynamicDataManager.PARTITION_SIZE cells a side).
	 */
	public boolean containsCell(final int x, final int y)
	{
		// floorDiv, not /, so negative cells fall in the partition below them: x=-1 gives
		// partition -1, where / would give 0.
		return this.partitions.contains(Math.floorDiv(x, DynamicDataManager.PARTITION_SIZE), Math.floorDiv(y, DynamicDataManager.PARTITION_SIZE));
	}

	/**
	 * The cells of the smallest rectangle holding all the territory's partitions (maxima
	 * excluded); an empty rectangle when it covers none.
	 */
	public CellRect getBounds()
	{
		final CellRect bounds = new CellRect();
		// The first partition seeds the rectangle, so no sentinel bounds are needed. With no
		// partitions the CellRect stays as constructed.
		boolean first = true;
		final IntArrayIterator it = this.partitions.getValues().iterator();
		while (it.hasNext())
		{
			final int packed = it.next();
			// The high short is the partition's x and the low short its y. Multiplying gives the
			// first cell. Example: with a size of 10, partition (2,3) spans x 20 to 30 and y 30 to
			// 40, maxima excluded.
			final int xMin = MathUtil.highShort(packed) * DynamicDataManager.PARTITION_SIZE;
			final int yMin = MathUtil.lowShort(packed) * DynamicDataManager.PARTITION_SIZE;
			final int xMax = xMin + DynamicDataManager.PARTITION_SIZE;
			final int yMax = yMin + DynamicDataManager.PARTITION_SIZE;
			if (first)
			{
				// set takes xMin, xMax, yMin, yMax in that order, not the min corner followed by
				// the max corner.
				bounds.set(xMin, xMax, yMin, yMax);
				first = false;
			}
			else
			{
				bounds.set(Math.min(bounds.xMin, xMin), Math.max(bounds.xMax, xMax), Math.min(bounds.yMin, yMin), Math.max(bounds.yMax, yMax));
			}
		}
		return bounds;
	}

	/** The protector guarding the territory; null until it is known. */
	public CharacterEntity getProtector()
	{
		return this.protector;
	}

	public void setProtector(final CharacterEntity protector)
	{
		this.protector = protector;
	}

	/** The entity standing for the territory on the map: its protector (getProtector). */
	public CharacterEntity getEntity()
	{
		return this.getProtector();
	}

	/** The record holds no domination. */
	@Override
	public DominationInfo getDominationInfo()
	{
		// Always null, so callers must handle a territory without domination.
		return null;
	}
}
