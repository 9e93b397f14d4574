/*
 * Receive-only message, id 0x3c2d, that decodes a timestamp and a name from a byte array.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class NamedTimestamp extends ReceiveOnlyMessage {
	
	private long timestamp;
	
	private String name;

	public long getTimestamp() {
		return timestamp;
	}
	
	public String getName() {
		return name;
	}

	@Override
	public boolean decode(byte[] array) {
		ByteBuffer bb = ByteBuffer.wrap(array);
		this.timestamp = bb.getLong();
		
		// The name is stored as a short byte count followed by that many bytes, which StringCodec
		// turns into the string.
		byte[] name = new byte[bb.getShort()];
		bb.get(name);
		this.name = StringCodec.fromBytes(name);
		return true;
	}

	@Override
	public int getId() {
		return 0x3c2d;
	}
}
