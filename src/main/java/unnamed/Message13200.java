package unnamed;

import java.nio.ByteBuffer;

/**
 * The guild progress the server kept, or word that it has none: a byte, 1 when cleared; else a
 * count, then each status id (one byte) with its progress (a long).
 */
public final class Message13200 extends ReceiveOnlyMessage {
    private boolean cleared;
    private final HashTable<GuildStatus> data = new HashTable<GuildStatus>();

    @Override
    public boolean decode(final byte[] bytes) {
        final ByteBuffer buffer = ByteBuffer.wrap(bytes);
        // Emptied first, so a cleared message leaves no entries from an earlier decode.
        this.data.clear();
        // Any first byte other than 1 means entries follow.
        this.cleared = buffer.get() == 1;
        if (this.cleared) {
            return true;
        }
        final int count = buffer.getInt();
        // Each entry takes 9 bytes (1 for the id, 8 for the progress). For example, 20 bytes left
        // allow at most 2 entries.
        if (count < 0 || count > buffer.remaining() / 9) {
            return false;
        }
        for (int i = 0; i < count; ++i) {
            final GuildStatus status = GuildStatus.fromId(buffer.get());
            final long progress = buffer.getLong();
            // An unknown status id returns false; entries already put stay in the table.
            if (status == null) {
                return false;
            }
            this.data.put(status, progress);
        }
        return true;
    }

    @Override
    public int getId() {
        return 13200;
    }

    public boolean isCleared() {
        return this.cleared;
    }

    public HashTable<GuildStatus> getData() {
        return this.data;
    }
}
