package unnamed;

/**
 * A fight message about a running effect, stamped with the time it was sent; a visitor takes it
 * through accept.
 */
public abstract class VisitableAction
{
    private ActiveEffect owner;
    private long timestamp;

    /**
     * Subclasses set owner and time here. Until then they are null and 0.
     */
    protected void init(final ActiveEffect owner, final long timestamp)
    {
        this.owner = owner;
        this.timestamp = timestamp;
    }

    public ActiveEffect getOwner()
    {
        return this.owner;
    }

    public long getTimestamp()
    {
        return this.timestamp;
    }

    /**
     * Gives the message to the visitor, then the time it was sent.
     */
    public void dispatch(final PacketVisitor visitor)
    {
        // The content first, then the timestamp, so the visitor gets the time after the message.
        this.accept(visitor);
        visitor.handleTimestamp(this.timestamp);
    }

    protected abstract void accept(PacketVisitor visitor);
}
