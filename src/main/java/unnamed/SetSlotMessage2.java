/*
 * Encodes an 8-byte big-endian item uid and a one-byte slot index into a 9-byte body framed with
 * type 3; slot must be set before encode is called.
 */
package unnamed;

import java.nio.ByteBuffer;

public class SetSlotMessage2 extends Packet {

	private long itemUid;
	private Direction slot;

	@Override
	public byte[] encode() {

		ByteBuffer buf = ByteBuffer.allocate(9);
		buf.putLong(this.itemUid);
		buf.put((byte) this.slot.m_index);

		return buildFrame((byte) 3, buf.array());
	}

	@Override
	public int getId() {
		return 4521;
	}

	public void setItemUid(long itemUid) {
		this.itemUid = itemUid;
	}

	public void setSlot(Direction slot) {
		this.slot = slot;
	}
}
