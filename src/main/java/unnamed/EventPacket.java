/*
 * Decodes a receive-only message whose body is two ints, a session id then an event id, and
 * reports a fixed message id.
 */
package unnamed;

import java.nio.ByteBuffer;

public class EventPacket extends ReceiveOnlyMessage {

    private int sessionId;
    private int eventId;

    @Override
    public boolean decode(byte... data) {
        // ByteBuffer.wrap reads big-endian by default; input shorter than 8 bytes makes getInt
        // throw BufferUnderflowException rather than return false.
        final ByteBuffer packetData = ByteBuffer.wrap(data);
        
        this.sessionId = packetData.getInt();
        this.eventId = packetData.getInt();
                
        return true;
    }
    
    public int getSessionId() {
        return sessionId;
    }
    
    public int getEventId() {
        return eventId;
    }

	@Override
	public int getId() {
		return 15954;
	}
}
