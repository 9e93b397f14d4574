package unnamed;

/**
 * The player's request to subscribe (SubscriptionRequiredAction), sent to the game server in a
 * RequestPacket; its callback is given the parameters of the answer. The subscription service is
 * not part of the project: the request carries no field and no answer is awaited here.
 */
public final class SubscriptionRequest {
	/**
	 * Null until setCallback is called, so getCallback returns null before then.
	 */
	private ResponseCallback callback;

	/**
	 * Private, so instances come only from create.
	 */
	private SubscriptionRequest() {
	}

	public static SubscriptionRequest create() {
		return new SubscriptionRequest();
	}

	public void setCallback(final ResponseCallback callback) {
		this.callback = callback;
	}

	public ResponseCallback getCallback() {
		return this.callback;
	}
}
