/*
 * Receive-only message that decodes a session id, a title, a timestamp and a body from a byte
 * array, in that order, and exposes them through getters.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class TextNotificationMessage extends ReceiveOnlyMessage {

    private long sessionId;

    private String title;
    private String message;

    private long timestamp;

    public boolean decode(byte[] data) {
        ByteBuffer buffer = ByteBuffer.wrap(data);
        this.sessionId = buffer.getLong();

        // Each string is a signed 16-bit big-endian length followed by that many UTF-8 bytes. Data
        // that is too short throws BufferUnderflowException.
        short length = buffer.getShort();
        byte[] bytes = new byte[length];
        buffer.get(bytes);
        this.title = StringCodec.fromUtf8(bytes);

        // The timestamp sits between the title and the body, so this read order must match the
        // encoded layout.
        this.timestamp = buffer.getLong();

        length = buffer.getShort();
        bytes = new byte[length];
        buffer.get(bytes);
        this.message = StringCodec.fromUtf8(bytes);

        return true;
    }

    /**
     * Returns the unique identifier for this message class.
     **/
    public int getId() {
        return 508;
    }

    public long getSessionId() {
        return this.sessionId;
    }

    public String getTitle() {
        return this.title;
    }

    public String getMessage() {
        return this.message;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
