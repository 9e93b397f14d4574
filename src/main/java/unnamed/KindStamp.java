/*
 * Holds a kind code, a timestamp and flags. They are set in the constructor and only read
 * afterwards, since no method changes them.
 */
package unnamed;

public class KindStamp {
    private short kind;
    private long timestamp;
    private short flags;

    public KindStamp(short kind, long timestamp, short flags) {
        this.kind = kind;
        this.timestamp = timestamp;
        this.flags = flags;
    }

    public short getKind() {
        return kind;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public short getFlags() {
        return flags;
    }
}
