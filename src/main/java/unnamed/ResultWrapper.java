/*
 * Holds the Payload3 given at construction and returns it unchanged through getPayload.
 */
package unnamed;

public class ResultWrapper extends BaseSlot {

	private Payload3 payload;

	public ResultWrapper(Payload3 payload) {
		this.payload = payload;
	}

	public Payload3 getPayload() {
		return payload;
	}

}
