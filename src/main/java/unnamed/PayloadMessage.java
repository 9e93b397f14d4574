package unnamed;

import java.nio.ByteBuffer;

/**
 * Message 8122: a block of bytes after its length (four bytes). As a part of other records it
 * follows the buffer codecs: read puts it into the buffer, write takes it out.
 */
public class PayloadMessage extends ReceiveOnlyMessage {
    private byte[] payload = new byte[0];

    @Override
    public boolean decode(final byte[] data) {
        // decode fills the message from the bytes, so it goes through write, the taking side.
        return write(ByteBuffer.wrap(data));
    }

    public boolean read(final ByteBuffer out) {
        // Checks for the whole record before writing anything, so a false return writes nothing. A
        // 3-byte payload needs 7.
        if (out.remaining() < size()) {
            return false;
        }
        out.putInt(this.payload.length);
        out.put(this.payload);
        return true;
    }

    public boolean write(final ByteBuffer in) {
        // A failed length check leaves the buffer's position after the length already read.
        if (in.remaining() < 4) {
            return false;
        }
        final int length = in.getInt();
        // Refuses a negative length or one longer than the bytes left; the old payload is kept
        // then.
        if (length < 0 || length > in.remaining()) {
            return false;
        }
        this.payload = new byte[length];
        in.get(this.payload);
        return true;
    }

    public int size() {
        // The 4 counts the length int. An empty payload takes 4 bytes.
        return 4 + this.payload.length;
    }

    public byte[] getPayload() {
        return this.payload;
    }

    public void appendTo(final StringBuilder sb, final String indent) {
        sb.append(indent).append("payload=(").append(this.payload.length).append(" bytes)\n");
    }

    @Override
    public int getId() {
        return 8122;
    }
}
