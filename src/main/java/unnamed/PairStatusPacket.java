/*
 * Client packet with id 5211 that carries two longs and a short. encode writes them big-endian
 * into 18 bytes (8 + 8 + 2) and wraps them with a client header given the byte 3.
 */
package unnamed;

import java.nio.ByteBuffer;

public class PairStatusPacket extends Packet {
	private long firstId;
	private long secondId;
	private short flags;

	@Override
	public byte[] encode() {
		ByteBuffer buffer = ByteBuffer.allocate(18);
		buffer.putLong(this.firstId);
		buffer.putLong(this.secondId);
		buffer.putShort(this.flags);
		return addClientHeader((byte) 3, buffer.array());
	}

	@Override
	public int getId() {
		return 5211;
	}

	public void setFirstId(long id) {
		this.firstId = id;
	}

	public void setSecondId(long id) {
		this.secondId = id;
	}

	public void setFlags(short i) {
		this.flags = i;
	}
}
