package unnamed;

import java.nio.ByteBuffer;

/**
 * Server message 8300, a fight frame for a spectator: after the fight header, the fight's id (an
 * int), the id of its sender (a long), the key of the context it was taken in (a long), its time
 * stamp (a long), then the fighters' ids and the timeline's order of fighter ids, each as a count
 * (a byte) followed by that many longs.
 */
public class FrameEvent extends NetworkMessage {
    private int fightId;
    private long sourceId;
    private FrameContext context;
    private long timestamp;
    /**
     * Both lists are empty arrays, never null, until decode replaces them.
     */
    private long[] fighters = new long[0];
    private long[] timeline = new long[0];

    @Override
    public boolean decode(final byte[] data) {
        // 30 is the body with both id lists empty: an int (4), three longs (24) and two count
        // bytes (2).
        if (!this.checkMessageSize(data.length, HEADER_SIZE + 30, false)) {
            return false;
        }
        final ByteBuffer buffer = ByteBuffer.wrap(data);
        this.decodeHeader(buffer);
        this.fightId = buffer.getInt();
        this.sourceId = buffer.getLong();
        this.context = new FrameContext(buffer.getLong());
        this.timestamp = buffer.getLong();
        // Fighters must be read before the timeline, because the second count byte comes after the
        // first list's longs.
        this.fighters = readIds(buffer);
        this.timeline = readIds(buffer);
        return true;
    }

    private static long[] readIds(final ByteBuffer buffer) {
        // The count is a signed byte. A byte of 0x80 or above reads as negative and gives an empty
        // list, so a list holds at most 127 ids.
        final long[] ids = new long[Math.max(0, buffer.get())];
        for (int i = 0; i < ids.length; ++i) {
            ids[i] = buffer.getLong();
        }
        return ids;
    }

    @Override
    public int getId() {
        return 8300;
    }

    public int getFightId() {
        return this.fightId;
    }

    public long getSourceId() {
        return this.sourceId;
    }

    public FrameContext getContext() {
        return this.context;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    /**
     * The array itself is returned, so changes a caller makes are seen by this message too.
     */
    public long[] getFighters() {
        return this.fighters;
    }

    public long[] getTimeline() {
        return this.timeline;
    }
}
