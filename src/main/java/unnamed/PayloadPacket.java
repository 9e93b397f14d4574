/*
 * Decodes message 0x1472 from a byte body into kind, sequence and payload, which the getters
 * expose.
 */
package unnamed;

import java.nio.ByteBuffer;

/**
 * Les champs "sequence" et "payload" ne sont lus que si "kind" vaut 0.
 */
public class PayloadPacket extends ReceiveOnlyMessage {

	private byte kind;
	
	private long sequence;
	
	private Query payload;

	public byte getKind() {
		return kind;
	}

	public long getSequence() {
		return sequence;
	}

	public Query getPayload() {
		return payload;
	}
	
	@Override
	public boolean decode(byte [] body) {
		ByteBuffer buffer = ByteBuffer.wrap(body);

		// An empty body makes get throw BufferUnderflowException rather than return false.
		kind = buffer.get();
		if(kind == 0) {
			sequence = buffer.getLong();
			
			payload = new Query();
			// Decoding fails only when the Query's own read reports failure; for any other kind,
			// the getters return whatever sequence and payload already held.
			if(!payload.read(buffer)) {
				return false;
			}
		}
		
		return true;
		
	}

	@Override
	public int getId() {
		return 0x1472;
	}

}
