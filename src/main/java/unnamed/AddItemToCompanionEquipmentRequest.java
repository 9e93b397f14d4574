/*
 * Builds the outgoing request that puts an item into one equipment slot of a companion. The
 * constructor fixes the three values, encode turns them into a payload wrapped by buildMessage
 * with type byte 3, and getId reports 5555.
 */
package unnamed;

public final class AddItemToCompanionEquipmentRequest extends Packet {
	private final long companionId;
	private final byte equipmentPosition;
	private final long itemUid;

	public AddItemToCompanionEquipmentRequest(long companionId, byte equipmentPosition, long itemUid) {
		this.companionId = companionId;
		this.equipmentPosition = equipmentPosition;
		this.itemUid = itemUid;
	}

	@Override
	public byte[] encode() {
		ByteArrayBuilder writer = new ByteArrayBuilder();
		// Fields are written as companion id, slot byte, then item uid, and the receiving side
		// must read them in this order.
		writer.writeLong(this.companionId);
		writer.writeByte(this.equipmentPosition);
		writer.writeLong(this.itemUid);
		return buildMessage((byte) 3, writer.toArray());
	}

	@Override
	public int getId() {
		return 5555;
	}

	@Override
	public String toString() {
		return "AddItemToCompanionEquipmentRequestMessage{" 
				+ "m_companionId=" 
				+ this.companionId + ", " 
				+ "m_equipmentPosition=" 
				+ this.equipmentPosition + ", " 
				+ "m_itemUid=" 
				+ this.itemUid + '}';
	}
}
