/*
 * Serializes the slot and then the page-info message into one payload, wrapped with a one-byte
 * tag.
 */
package unnamed;

public class IndexedDataPacket extends Packet {

	private final int	slot;
	private final PageInfo	data;

	public IndexedDataPacket(int slot, PageInfo data) {
		this.slot = slot;
		this.data = data;
	}

	@Override
	public byte[] encode() {
		ByteArrayBuilder w = new ByteArrayBuilder();
		// The slot is written first, ahead of the message.
		w.putInt(slot);
		MessageFactory2.writeMessage(data, w);
		return wrapPayload((byte) 0x06, w.toArray());
	}

	@Override
	public int getId() {
		return 20403;
	}
}
