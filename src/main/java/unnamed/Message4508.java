/*
 * Decodes a fight message that names a fighter, a cell position unpacked from one long and a list
 * of target fighter ids. Its event type is invisibility detected.
 */
package unnamed;

import java.nio.ByteBuffer;

public class Message4508 extends NetworkMessage {

    private long fighterId;
    private long[] targetIds;
    private CellPosition position;

    @Override
    public boolean decode(byte[] data) {

        // on lit le reste du packet
        if (!checkMessageSize(data.length, 29, false))
            return false;

        // The fight header is read first; the fighter id and the packed position follow it.
        ByteBuffer bb = ByteBuffer.wrap(data);
        decodeFightHeader(bb);

        fighterId = bb.getLong();
        position = BitUtils.decode(bb.getLong());

        // The target count is one unsigned byte from 0 to 255; zero is only logged as a warning,
        // and decoding goes on with an empty array.
        int targetSize = bb.get() & 0x0FF;

        if (targetSize <= 0) {
            logger.warn("Aucun fighter le détecte l'invisibilité ?");
        }

        // Each target id takes 8 bytes, so 3 targets need 24 remaining bytes.
        if (!checkMessageSize(bb.remaining(), targetSize * 8, true))
            return false;

        targetIds = new long[targetSize];
        for (byte b = 0; b < targetSize; ++b) {
            targetIds[b] = bb.getLong();
        }

        return true;
    }

    @Override
    public int getId() {
        return 4508;
    }

    public long getFighterId() {
        return fighterId;
    }

    public long[] getTargetIds() {
        return targetIds;
    }

    public CellPosition getFighter() {
        return position;
    }

    @Override
    public int getActionType() {
        return 0;
    }

    @Override
    public FightActionType getEventType() {
        return FightActionType.INVISIBLE_DETECTED;
    }
}
