package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * One result of a dungeon ladder, known by its uid, with the nations that made it (first the
 * winner's, NationLadderCondition). No file gives its layout; it is the fields its callers use:
 * the uid (long), the nation count (short), then each nation's id (int).
 */
public class LadderResult {

    private final long uid;
    private final List<NationRef> nations = new ArrayList<NationRef>();

    public LadderResult(final long uid) {
        this.uid = uid;
    }

    public long getUid() {
        return this.uid;
    }

    /**
     * The live list, not a copy: nations added here are what write sends.
     */
    public List<NationRef> getNations() {
        return this.nations;
    }

    public static LadderResult fromBuffer(final ByteBuffer buffer) {
        final LadderResult result = new LadderResult(buffer.getLong());
        // A count read as negative makes the loop run zero times, so no nations are read.
        final short count = buffer.getShort();
        for (int i = 0; i < count; i++) {
            result.nations.add(new NationRef(buffer.getInt()));
        }
        return result;
    }

    public void write(final ByteBuffer buffer) {
        buffer.putLong(this.uid);
        // The size is cut to a short: above 32767 nations the written count turns negative, and
        // fromBuffer then reads none.
        buffer.putShort((short) this.nations.size());
        for (final NationRef nation : this.nations) {
            buffer.putInt(nation.getNationId());
        }
    }

    public int getByteSize() {
        // 8 bytes for the uid, 2 for the count, 4 per nation: two nations take 18 bytes.
        return 8 + 2 + 4 * this.nations.size();
    }
}
