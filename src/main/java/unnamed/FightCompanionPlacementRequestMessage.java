/*
 * Serializes a character id and a cell position into a byte payload, wrapped by the base class
 * with type byte 3, and identified by id 8161.
 */
package unnamed;

public final class FightCompanionPlacementRequestMessage extends Packet
{
	private long characterId;
	private CellPosition position;

	@Override
	public byte[] encode()
	{
		// Writes the id as a long, then x and y as ints and z as a short, so the reader must use
		// this same order; the position must be set first, or the getX call fails on null.
		ByteArrayBuilder stream = new ByteArrayBuilder();
		stream.putLong(this.characterId);
		stream.putInt(this.position.getX());
		stream.putInt(this.position.getY());
		stream.putShort(this.position.getZ());
		return buildMessage((byte) 3, stream.toArray());
	}

	public void setCharacterId(long characterId)
	{
		this.characterId = characterId;
	}

	public void setPosition(CellPosition position)
	{
		this.position = position;
	}


	@Override
	public int getId()
	{
		return 8161;
	}

	@Override
	public String toString() {
		return "FightCompanionPlacementRequestMessage{m_characterId=" + this.characterId + ", m_position=" + this.position + '}';
	}
}
