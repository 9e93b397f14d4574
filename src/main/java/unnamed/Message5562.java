package unnamed;

import java.nio.ByteBuffer;

/**
 * A companion of the account was renamed: its id, then its new name (a two-byte length and its
 * UTF-8 bytes).
 */
public final class Message5562 extends ReceiveOnlyMessage {
    private long companionId;
    private String newName;

    public long getCompanionId() {
        return this.companionId;
    }

    public String getNewName() {
        return this.newName;
    }

    @Override
    public int getId() {
        return 5562;
    }

    @Override
    public boolean decode(byte[] data) {
        final ByteBuffer buffer = ByteBuffer.wrap(data);
        this.companionId = buffer.getLong();
        // The length follows the eight-byte id and is unsigned, up to 65535 bytes. A length past
        // the data makes get throw.
        final byte[] name = new byte[buffer.getShort() & 0xFFFF];
        buffer.get(name);
        this.newName = StringCodec.fromBytes(name);
        return true;
    }
}
