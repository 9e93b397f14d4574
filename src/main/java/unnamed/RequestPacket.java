package unnamed;

/**
 * Sends a SubscriptionRequest to the game server: type 3, no payload (the request has no field).
 */
public class RequestPacket extends Packet {
	private final SubscriptionRequest request;

	public RequestPacket(final SubscriptionRequest request) {
		this.request = request;
	}

	public SubscriptionRequest getRequest() {
		return this.request;
	}

	@Override
	public byte[] encode() {
		// The payload is empty; only the protocol byte 3 is sent.
		return this.buildPacket((byte) 3, new byte[0]);
	}

	@Override
	public int getId() {
		return 16850;
	}
}
