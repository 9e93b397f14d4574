/*
 * Outgoing packet with id 8109 carrying a character id, session id, map x and y, and layer.
 * Setters fill the fields, then encode writes them in that order, big-endian by ByteBuffer's
 * default, and wraps the bytes with buildPacket and type byte 3.
 */
package unnamed;

import java.nio.ByteBuffer;

public class UpdateLocationPacket extends Packet
{
	private long characterId;
	private long sessionId;
	private int mapX;
	private int mapY;
	private short layer;

	@Override
	public byte[] encode()
	{		
		// 26 = 8 + 8 + 4 + 4 + 2 exactly fits the five fields; adding a field without enlarging
		// this throws BufferOverflowException.
		final ByteBuffer buffer = ByteBuffer.allocate(26);
		buffer.putLong(characterId);
		buffer.putLong(sessionId);
		buffer.putInt(mapX);
		buffer.putInt(mapY);
		buffer.putShort(layer);
		return buildPacket((byte)3, buffer.array());
	}
	
	@Override
	public int getId()
	{
		return 8109;	
	}

	public void setCharacterId(long characterId)
	{
		this.characterId = characterId;
	}

	public void setSessionId(long sessionId)
	{
		this.sessionId = sessionId;
	}

	public void setLocation(int mapX, int mapY, short layer)
	{
		this.mapX = mapX;
		this.mapY = mapY;
		this.layer = layer;
	}
}
