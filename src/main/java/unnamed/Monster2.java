package unnamed;

import java.nio.ByteBuffer;

/**
 * A territory of a world as the world's record holds it (WorldInfo reads and writes them, and
 * registers each in the territory registry): its id and the nation that holds it, in that order,
 * one int each, then the map partitions it covers (PartitionSet's layout: an int count, then the
 * packed partitions); the world it belongs to is set by the world that reads it.
 */
public class Monster2 implements TerritoryInfo
{
	private int id;
	private int nationId;
	private short worldId;
	private final PartitionSet partitions = new PartitionSet();

	public void read(final ByteBuffer buffer)
	{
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

	/** The record holds no domination. */
	@Override
	public DominationInfo getDominationInfo()
	{
		return null;
	}
}
