/*
 * Decodes fight action message 4168, whose payload carries a start time, an end time and a level
 * after the fighter header fields.
 */
package unnamed;

import java.nio.ByteBuffer;

public class Message4168 extends FightActionMessage {

    private long startTime;
    private long endTime;
    private int level;

    @Override
    public boolean decode(final byte[] data) {
        // ByteBuffer.wrap reads big-endian in this fixed order: a 1-byte index, a 2-byte phase, an
        // 8-byte timestamp, two longs and an int, 31 bytes in all.
        final ByteBuffer buff = ByteBuffer.wrap(data);

        this.fighterIndex = buff.get();
        this.FighterTurnPhase = buff.getShort();
        this.timestamp = buff.getLong();

        this.startTime = buff.getLong();
        this.endTime = buff.getLong();
        this.level = buff.getInt();

        // A short array makes ByteBuffer throw BufferUnderflowException instead of returning
        // false.
        return true;
    }

    @Override
    public int getId() {
        return 4168;
    }

    public int getLevel() {
        return this.level;
    }

    public long getStartTime() {
        return this.startTime;
    }

    public long getEndTime() {
        return this.endTime;
    }
}
