/*
 * Packs the session id and count into a 12-byte big-endian body, the 8-byte long first and the
 * 4-byte int after it, then wraps it through addHeader with type 3.
 */
package unnamed;

import java.nio.ByteBuffer;

public class PacketWithSession extends Packet{
	
	private long sessionId;
	private int count;
	
	public PacketWithSession(long sessionId, int count){
		this.sessionId = sessionId;
		this.count = count;
	}

	@Override
	public byte[] encode() {
		ByteBuffer buff = ByteBuffer.allocate(12);
		buff.putLong(sessionId);
		buff.putInt(count);
		return addHeader((byte) 3, buff.array());
	}
	
	@Override
	public int getId(){
		return 15941;
	}
	
}
