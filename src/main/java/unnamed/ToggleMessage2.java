/*
 * Outgoing packet whose payload is a single int flag.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class ToggleMessage2 extends Packet
{
	private int flag;
	
	public ToggleMessage2(int flag) {
		this.flag = flag;
	}
	
	@Override
	public byte[] encode() 
	{
		 // The four bytes are written big-endian, then passed to buildPacket with the byte 6.
		 ByteBuffer buff = ByteBuffer.allocate(4);
         buff.putInt(flag);
         return buildPacket((byte)6, buff.array());
	}

	@Override
	public int getId()
	{
		return 20093;
	}
	
}
