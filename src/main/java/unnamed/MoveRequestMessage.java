/*
 * Outgoing movement request. It packs three longs, a direction byte and an x, y, z position into a
 * fixed big-endian payload for build with type byte 3.
 */
package unnamed;

import java.nio.ByteBuffer;

public class MoveRequestMessage extends Packet {
	private long m_entityId;
	private long m_target;
	private byte m_direction;
	private long m_ownerId;
	private int m_x;
	private int m_y;
	private short m_z;

	@Override
	public byte[] encode() {
		// 35 = 8 entity id + 8 owner id + 8 target + 1 direction + 4 x + 4 y + 2 z.
		ByteBuffer buffer = ByteBuffer.allocate(35);
		buffer.putLong(m_entityId);
		// The owner id goes before the target, not in field declaration order, so a reader must
		// expect this sequence.
		buffer.putLong(m_ownerId);
		buffer.putLong(m_target);
		buffer.put(m_direction);
		buffer.putInt(m_x);
		buffer.putInt(m_y);
		buffer.putShort(m_z);
		return build((byte) 3, buffer.array());
	}

	@Override
	public int getId() {
		return 8111;
	}

	public void setEntityId(long m_id) {
		this.m_entityId = m_id;
	}

	public void setOwnerId(long m_ownerId) {
		this.m_ownerId = m_ownerId;
	}

	public void setTarget(long m_target) {
		this.m_target = m_target;
	}

	public void setDirection(byte m_direction) {
		this.m_direction = m_direction;
	}

	public void setPosition(int m_x, int m_y, short m_z) {
		this.m_x = m_x;
		this.m_y = m_y;
		this.m_z = m_z;
	}
}
