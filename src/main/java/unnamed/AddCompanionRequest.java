/*
 * Encodes a request carrying one companion id. The body is that id written as a single long,
 * framed by buildPacket with type byte 3.
 */
package unnamed;

/**
 * Request message to add a companion to the group
 */
public final class AddCompanionRequest extends Packet {
	private final long companionId;

	public AddCompanionRequest(long characterId) {
		// The constructor's characterId argument becomes the encoded companion id.
		this.companionId = characterId;
	}

	@Override
	public byte[] encode() {
		ByteArrayBuilder writer = new ByteArrayBuilder();

		writer.writeLong(companionId);
		return buildPacket((byte) 3, writer.toArray());
	}

	@Override
	public int getId() {
		return 0x15b2;
	}

	@Override
	public String toString() {
		return "AddCompanionToGroupRequestMessage{" +
				"m_companionId=" + companionId +
				'}';
	}
}
