package unnamed;

import java.nio.ByteBuffer;

/**
 * A fighter set on a cell of a fight: the fight id, the fighter id and the cell id.
 */
public final class Message4528 extends ReceiveOnlyMessage {
    private int fightId;
    private long fighterId;
    private int cellId;

    @Override
    public boolean decode(final byte[] data) {
        // Needs 4 + 8 + 4 = 16 bytes. The check comes before any read, so a short message returns
        // false rather than throwing.
        if (!checkMessageSize(data.length, 4 + 8 + 4, true)) {
            return false;
        }
        final ByteBuffer buffer = ByteBuffer.wrap(data);
        this.fightId = buffer.getInt();
        this.fighterId = buffer.getLong();
        this.cellId = buffer.getInt();
        return true;
    }

    @Override
    public int getId() {
        return 4528;
    }

    public int getFightId() {
        return this.fightId;
    }

    public long getFighterId() {
        return this.fighterId;
    }

    public int getCellId() {
        return this.cellId;
    }
}
