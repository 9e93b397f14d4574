/*
 * Reads an entry header from a buffer into pending fields: one type byte, then a four-byte count.
 * copyTo writes those fields into the target record. itemId stays at the zero set in the
 * constructor.
 */
package unnamed;

import java.nio.ByteBuffer;

final class EntryReader {
    private byte itemType;
    private int itemCount;
    private int itemId;
    final EntryRecord target;

    EntryReader(EntryRecord target) {
        this.target = target;
        this.itemType = 0;
        this.itemCount = 0;
        this.itemId = 0;
    }

    public void copyTo() {
        this.target.itemType = this.itemType;
        this.target.itemCount = this.itemCount;
        this.target.itemId = this.itemId;
    }

    private boolean readHeader(ByteBuffer buffer) {
        this.itemType = buffer.get();
        this.itemCount = buffer.getInt();
        return true;
    }

    public void onParsed() {
    }

    /**
     * Only lengths from 1 to 10003 are accepted. An accepted entry always consumes five header
     * bytes, whatever its length, and then calls the empty onParsed hook.
     */
    public boolean readEntry(ByteBuffer buffer, int length) {
        if (length < 1) {
            return false;
        }
        if (length < 10004) {
            if (this.readHeader(buffer)) {
                this.onParsed();
                return true;
            }
            return false;
        }
        return false;
    }
}
