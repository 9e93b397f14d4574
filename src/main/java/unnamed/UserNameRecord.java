package unnamed;

import java.nio.ByteBuffer;

/**
 * Reads a record id, a user name and an admin flag from a buffer in one fixed layout. That layout
 * is accepted only for versions 1 up to 10013; any other version returns false without reading.
 */
final class UserNameRecord {
    final RecordContainer parent;
    private long recordId;
    private String userName;
    private boolean adminFlag;

    UserNameRecord(RecordContainer parent) {
        this.parent = parent;
        this.recordId = 0L;
        this.userName = null;
        this.adminFlag = false;
    }

    public void reset() {
    }

    /**
     * Layout: an 8-byte id, an unsigned 16-bit length, that many name bytes decoded by
     * StringCodec, then one flag byte. Running short of bytes throws instead of returning false.
     */
    private boolean readFields(ByteBuffer buffer) {
        this.recordId = buffer.getLong();
        // The 0xFFFF mask reads the length as unsigned, so a stored length of 40000 allocates
        // 40000 bytes rather than going negative.
        byte[] nameBytes = new byte[buffer.getShort() & 0xFFFF];
        buffer.get(nameBytes);
        this.userName = StringCodec.decode(nameBytes);
        // Only a byte of exactly 1 sets the admin flag.
        this.adminFlag = buffer.get() == 1;
        return true;
    }

    public void onParsed() {
    }

    public boolean parse(ByteBuffer buffer, int version) {
        if (version < 1) {
            return false;
        }
        if (version < 10014) {
            if (!this.readFields(buffer)) {
                return false;
            }
            this.onParsed();
            return true;
        }
        return false;
    }
}
