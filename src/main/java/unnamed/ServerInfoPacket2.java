/*
 * Decodes an incoming message as an eight-byte timestamp followed by a payload, and reports
 * failure by returning false rather than throwing for short input.
 */
package unnamed;

import java.nio.ByteBuffer;

public class ServerInfoPacket2 extends ReceiveOnlyMessage {

    private long timestamp;
    private ServerInfoPayload payload;

    @Override
    public boolean decode(byte[] data) {
        // Input under 19 bytes is rejected before anything is read, so the fields keep the values
        // from the previous decode.
        if (data.length < 19) return false;

        ByteBuffer buffer = ByteBuffer.wrap(data);

        this.timestamp = buffer.getLong();

        this.payload = ServerInfoPayload.fromBuffer(buffer);
        // On this path the timestamp has already been overwritten while the payload is left null.
        if (this.payload == null) return false;

        return true;
    }

    @Override
    public int getId() {
        return 4114;
    }

    public long getTimestamp() { return this.timestamp; }
    public ServerInfoPayload getPayload() { return this.payload; }
}
