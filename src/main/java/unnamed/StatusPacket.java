/*
 * Decodes a received message's first byte as its status, under message id 10012.
 */
package unnamed;

public class StatusPacket extends ReceiveOnlyMessage {

	private byte status;

	public byte getStatus() {
		return status;
	}

	@Override
	public boolean decode(byte[] bytes) {
		status = bytes[0];
		return true;
	}

	@Override
	public int getId() {
		return 10012;
	}
}
