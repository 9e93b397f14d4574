package unnamed;

/**
 * The client's acknowledgement of a cleared save request (SaveRequestHandler, message 13200): a
 * message without a body.
 */
public class EmptyMessage extends Packet {

	/** Readies the message to be sent; it has no field to set. */
	public void initialize() {
	}

	@Override
	public byte[] encode() {
		// There is no body. The packet holds only what buildPacket puts around the empty array.
		return buildPacket((byte) 3, ByteUtils.EMPTY_BYTE_ARRAY);
	}

	@Override
	public int getId() {
		// 13201 answers the save request message 13200.
		return 13201;
	}
}
