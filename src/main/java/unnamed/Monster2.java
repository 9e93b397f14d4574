package unnamed;

import java.nio.ByteBuffer;

/**
 * A territory of a world as the world's record holds it (WorldInfo reads and writes them, and
 * registers each in the territory registry): its id and the nation that holds it, in that order,
 * one int each; the world it belongs to is set by the world that reads it.
 */
public class Monster2 implements Territory
{
	private int id;
	private int nationId;
	private short worldId;

	public void read(final ByteBuffer buffer)
	{
		this.id = buffer.getInt();
		this.nationId = buffer.getInt();
	}

	public void write(final DataWriter writer)
	{
		writer.writeInt(this.id);
		writer.writeInt(this.nationId);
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
