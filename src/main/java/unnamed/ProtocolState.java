package unnamed;

/**
 * The state the channel codecs share while they write and read a message: the instance id and
 * position that {@code PositionCodec} sends (short, int, int, short), and the current short value
 * that {@code ShortCodec} keeps in sync. The codecs read these values when they write and set
 * them when they read, so one codec's read is what the next write sends.
 * <p>
 * Before anything is read, the instance id and the current value are 0 and the position is the
 * origin (0, 0, 0); {@code ShortCodec} takes a current value of 0 as "nothing received yet".
 * No file gives the position before the first read: the origin is a guess.
 */
public final class ProtocolState {
    /**
     * These are static and used only under the class lock, so codecs on different threads see one
     * state.
     */
    private static short instanceId;
    /**
     * It starts at the origin, the same value that setPosition(null) sets.
     */
    private static CellPosition position = new CellPosition(0, 0, (short) 0);
    private static short current;

    private ProtocolState() {
    }

    public static synchronized short getInstanceId() {
        return instanceId;
    }

    public static synchronized void setInstanceId(final short value) {
        instanceId = value;
    }

    /**
     * The position last read or set; never null.
     */
    public static synchronized CellPosition getPosition() {
        return position;
    }

    /**
     * A null position stands for the origin, so {@link #getPosition()} never gives null.
     */
    public static synchronized void setPosition(final CellPosition value) {
        // The given position is kept as it is, not copied. A null makes a new origin.
        position = value == null ? new CellPosition(0, 0, (short) 0) : value;
    }

    /**
     * The shared short value; 0 until one is received or set.
     */
    public static synchronized short current() {
        return current;
    }

    public static synchronized void setCurrent(final short value) {
        // Setting the value to 0 puts ShortCodec back to "nothing received yet".
        current = value;
    }
}
