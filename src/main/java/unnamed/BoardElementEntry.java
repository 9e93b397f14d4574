package unnamed;

/**
 * An element of a fight's board as the client keeps it: its id, kind, data and container, and the
 * ids of its owner, source and target.
 */
public final class BoardElementEntry {
    private final int id;
    private final byte type;
    private final byte[] data;
    private final long containerId;
    /**
     * Owner, source and target are set after construction and stay 0 until they are.
     */
    private long ownerId;
    private long sourceId;
    private long targetId;

    /**
     * The data array is kept as given, not copied.
     */
    public BoardElementEntry(final int id, final byte type, final byte[] data, final long containerId) {
        this.id = id;
        this.type = type;
        this.data = data;
        this.containerId = containerId;
    }

    public void setOwnerId(final long ownerId) {
        this.ownerId = ownerId;
    }

    public void setSourceId(final long sourceId) {
        this.sourceId = sourceId;
    }

    public void setTargetId(final long targetId) {
        this.targetId = targetId;
    }
}
