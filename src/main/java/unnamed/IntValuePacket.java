/*
 * Decodes message 20095 by reading one big-endian int and mapping it to a PacketKind through
 * PacketKind.fromId; decode always returns true.
 */
package unnamed;

import java.nio.ByteBuffer;

public class IntValuePacket extends ReceiveOnlyMessage
{
	private PacketKind value;
	
	@Override
	public boolean decode(final byte[] buffer)
	{
		final int int1 = ByteBuffer.wrap(buffer).getInt();
		this.value = PacketKind.fromId(int1);
		return true;
	}
	
	public PacketKind getValue()
	{
		return this.value;
	}
	
	@Override
	public int getId()
	{
		return 20095;
	}
}
