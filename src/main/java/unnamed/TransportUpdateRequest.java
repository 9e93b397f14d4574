/*
 * Serialises one transport into an outgoing request payload.
 */
package unnamed;

import java.nio.ByteBuffer;

public class TransportUpdateRequest extends Packet {
	private Item10 transport;

	public void setTransport(final Item10 transport) {
		this.transport = transport;
	}

	@Override
	public byte[] encode() {
		final ByteWriter byteWriter = new ByteWriter();
		byteWriter.write(transport);
		// The buffer is sized from what was written, so it holds exactly the bytes of the
		// transport before being wrapped with tag 6.
		ByteBuffer buffer = ByteBuffer.allocate(byteWriter.size());
		byteWriter.writeTo(buffer);
		return wrapPayload((byte) 6, buffer.array());
	}

	@Override
	public int getId() {
		return 563;
	}
}
