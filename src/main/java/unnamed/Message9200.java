/*
 * Decodes a receive-only message holding an owner id, then an int length, then that many bytes
 * decoded as the name.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class Message9200 extends ReceiveOnlyMessage {
    private long ownerId;
    private String name;

    @Override
    public boolean decode(final byte[] bytes) {
        final ByteBuffer buffer = ByteBuffer.wrap(bytes);
        this.ownerId = buffer.getLong();
        final int nameLength = buffer.getInt();
        // Rejects a negative length or one longer than the bytes left, so the following get cannot
        // run past the buffer; after such a rejection, name is left unchanged.
        if (nameLength < 0 || nameLength > buffer.remaining()) {
            return false;
        }
        final byte[] bName = new byte[nameLength];
        buffer.get(bName);
        this.name = StringCodec.decodeString(bName);
        return true;
    }

    @Override
    public int getId() {
        return 9200;
    }

    public long getOwnerId() {
        return this.ownerId;
    }

    public String getName() {
        return this.name;
    }
}
