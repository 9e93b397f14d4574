/*
 * Encodes a key and a value as length-prefixed byte blocks wrapped under tag 8, and both setters
 * clone their array so later caller edits don't reach the packet.
 */
package unnamed;

public class BinaryDataPacket extends Packet {
	private byte[] key = null;
	private byte[] value;

	@Override
	public byte[] encode() {
		final ByteArrayBuilder buffer = new ByteArrayBuilder();

		// Layout: int key length, key bytes, int value length, value bytes.
		buffer.putInt(key.length);
		buffer.putBytes(key);

		buffer.putInt(value.length);
		buffer.putBytes(value);

		return wrap((byte) 8, buffer.toArray());
	}

	@Override
	public int getId() {
		return 1038;
	}

	public void setKey(byte[] key) {
		this.key = key.clone();
	}

	public void setValue(byte[] value) {
		this.value = value.clone();
	}
}
