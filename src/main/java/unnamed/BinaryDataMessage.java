/*
 * Decodes a big-endian byte array into a speed, a map from long keys to shorts, and a map from
 * long keys to KindStamp records. It returns false when a declared count cannot fit in the bytes
 * that remain. Getters expose the decoded fields.
 */
package unnamed;

import java.nio.ByteBuffer;

public class BinaryDataMessage extends ReceiveOnlyMessage {
    private float speed;
    private LongToShortMap eventSink;
    private LongMap<KindStamp> kinds;

    @Override
    public boolean decode(final byte[] buffer) {
        ByteBuffer buff = ByteBuffer.wrap(buffer);
        this.speed = buff.getFloat();
        int kindsCount = buff.getInt();
        // Each entry takes 10 bytes (8 for the long, 2 for the short), so 25 remaining bytes allow
        // at most 2 entries. A false return leaves speed already updated.
        if (kindsCount < 0 || kindsCount > buff.remaining() / (Long.BYTES + Short.BYTES)) {
            return false;
        }
        eventSink = new LongToShortMap(kindsCount);
        for (int i = 0; i < kindsCount; i++) {
            eventSink.put(buff.getLong(), buff.getShort());
        }
        int stampsCount = buff.getInt();
        // Each stamp takes 13 bytes (long, short, byte, short), so 40 remaining bytes allow at
        // most 3 stamps.
        if (stampsCount < 0 || stampsCount > buff.remaining() / (Long.BYTES + Short.BYTES + Byte.BYTES + Short.BYTES)) {
            return false;
        }
        kinds = new LongMap<>(stampsCount);
        for (int i = 0; i < stampsCount; i++) {
            kinds.put(buff.getLong(), new KindStamp(buff.getShort(), buff.get(), buff.getShort()));
        }
        return true;
    }

    public float getSpeed() {
        return speed;
    }

    public LongToShortMap getEventSink() {
        return eventSink;
    }

    @Override
    public int getId() {
        return 4184;
    }

    public LongMap<KindStamp> getKinds() {
        return kinds;
    }
}
