package unnamed;

import java.nio.ByteBuffer;

/**
 * Packet whose payload is read into a {@link Query}.
 */
public class DataPacket2 extends ReceiveOnlyMessage {

	private Query data;

	@Override
	public boolean decode(byte[] data) {
		ByteBuffer buf = ByteBuffer.wrap(data);
		this.data = new Query();
		this.data.read(buf);
		return true;
	}

	@Override
	public int getId() {
		return 4176;
	}

	public Query getData() {
		return data;
	}

}
