package unnamed;

/**
 * The state a versioned record loads into: StateBinaryReader copies the header (version, time
 * stamp, sequence, flags, offset) and StateSnapshot the state flags and mode.
 */
public class StateTarget {
    public int version;
    public long timestamp;
    public long sequence;
    public int flags;
    public long offset;
    public boolean active;
    public boolean paused;
    public boolean ready;
    public boolean closed;
    /**
     * -1 until a mode is loaded, while the other fields start at zero or false.
     */
    public byte mode = -1;
    /** The extra data StateSnapshot reads, null when the record carries none. */
    public ExtraData extra;
}
