/*
 * Receive-only message, id 10014, that keeps the first payload byte as its value; decode always
 * returns true.
 */
package unnamed;

public class ByteStatePacket extends ReceiveOnlyMessage {

	private byte value;
	
	@Override
	public boolean decode(final byte[] buffer) {
		this.value = buffer[0];
		return true;
	}

	/**
	 * @return the value
	 */
	public byte getByteValue() {
		return this.value;
	}

	@Override
	public int getId() {
		return 10014;
	}
}
