package unnamed;

import java.nio.ByteBuffer;

/**
 * One result of a dungeon ladder, known by its uid. No file gives its layout; it is the field its
 * callers use: the uid (long).
 */
public class LadderResult {

    private final long uid;

    public LadderResult(final long uid) {
        this.uid = uid;
    }

    public long getUid() {
        return this.uid;
    }

    public static LadderResult fromBuffer(final ByteBuffer buffer) {
        return new LadderResult(buffer.getLong());
    }

    public void write(final ByteBuffer buffer) {
        buffer.putLong(this.uid);
    }

    public int getByteSize() {
        return 8;
    }
}
