/*
 * Decodes incoming message 20024 from bytes in a fixed order: a long mapped to a Role, an int
 * result code, then the rest as a string. The getters return these values after decode has run.
 */
package unnamed;

import java.nio.ByteBuffer;

public class Message20024 extends ReceiveOnlyMessage {

    private String message;
    private Role timestamp;
    private int resultCode;

    public Message20024() {

    }

    public String getMessage() {
        return message;
    }

    public Role getTimestamp() {
        return timestamp;
    }

    public int getResultCode() {
        return resultCode;
    }

    @Override
    public boolean decode(byte[] src) {
        // The buffer reads big-endian. Fewer than 12 bytes throws before the string is reached,
        // and exactly 12 bytes passes an empty array to StringCodec.
        ByteBuffer buffer = ByteBuffer.wrap(src);
        this.timestamp = Role.fromValue(buffer.getLong());
        this.resultCode = buffer.getInt();
        byte[] sArray = new byte[buffer.remaining()];
        buffer.get(sArray);
        this.message = StringCodec.decode(sArray);
        return true;
    }

    @Override
    public int getId() {
        return 20024;
    }
}
