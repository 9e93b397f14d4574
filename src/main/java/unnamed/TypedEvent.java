package unnamed;

/**
 * An event for one channel, about targets of type T (MeshState carries a mesh for its channel).
 */
public abstract class TypedEvent<T> {

    /**
     * Fixed at construction; T appears in no field of this class.
     */
    private final byte channelId;

    protected TypedEvent(final byte channelId) {
        this.channelId = channelId;
    }

    public byte getChannelId() {
        return this.channelId;
    }
}
