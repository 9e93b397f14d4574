package unnamed;

import java.nio.ByteBuffer;

/**
 * An item was deleted: its id.
 */
public final class Message20098 extends ReceiveOnlyMessage {
    private long itemId;

    public long getItemId() {
        return this.itemId;
    }

    @Override
    public int getId() {
        return 20098;
    }

    @Override
    public boolean decode(byte[] data) {
        // Only the first eight bytes are read, big-endian. Extra bytes are ignored, and fewer
        // throw.
        this.itemId = ByteBuffer.wrap(data).getLong();
        return true;
    }
}
