/*
 * Request packet with id 0x080C that carries a character name, sent as a length byte followed by
 * the name's bytes and framed with type byte 0x02.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class WhoisRequestMessage extends Packet
{
	private String characterName;

	@Override
	public byte[] encode()
	{
		byte[] bytes = StringCodec.toBytes(characterName);
		ByteBuffer buffer = ByteBuffer.allocate(1 + bytes.length);
		
		// If toBytes yields 3 bytes, the 4-byte buffer holds the count 3 and then those bytes.
		buffer.put((byte) bytes.length);
		buffer.put(bytes);
		
		return frame((byte) 0x02, buffer.array());
	}
	
	@Override
	public int getId()
	{
		return 0x080C;
	}
	
	public void setCharacterName(final String characterName)
	{
		this.characterName = characterName;
	}
	
	@Override
	public String toString()
	{
		return "WhoisRequestMessage{" +
			   "m_characterName='" + characterName + '\'' +
			   '}';
	}
}
