package unnamed;

import java.nio.ByteBuffer;

/**
 * A page of the market's sales: the page number, the page count, then the encoded item list
 * (its length on four bytes, then its bytes).
 */
public final class Message20102 extends ReceiveOnlyMessage {
    private int page;
    private int pageCount;
    private byte[] payload;

    @Override
    public boolean decode(final byte[] data) {
        final ByteBuffer buffer = ByteBuffer.wrap(data);
        this.page = buffer.getInt();
        this.pageCount = buffer.getInt();
        // Page and page count take the first 8 bytes, and this length the next 4.
        final int length = buffer.getInt();
        // Refuses a negative or oversized length before allocating. For example, with 5 bytes
        // left, a length of 6 returns false. Bytes after the payload are ignored.
        if (length < 0 || length > buffer.remaining()) {
            return false;
        }
        this.payload = new byte[length];
        buffer.get(this.payload);
        return true;
    }

    @Override
    public int getId() {
        return 20102;
    }

    public int getPage() {
        return this.page;
    }

    public int getPageCount() {
        return this.pageCount;
    }

    public byte[] getPayload() {
        return this.payload;
    }
}
