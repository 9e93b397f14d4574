package unnamed;

/**
 * A fight message that holds a running effect by its instance id, and a resource released with
 * the message; a visitor takes it through accept.
 */
public abstract class AbstractResourceMessage
{
    private ActiveEffect owner;
    private long instanceId;
    protected Releasable resource;

    protected AbstractResourceMessage()
    {
    }

    public ActiveEffect getOwner()
    {
        return this.owner;
    }

    public void setOwner(final ActiveEffect owner)
    {
        this.owner = owner;
    }

    /**
     * Detaches the running effect; the message no longer points to it.
     */
    public void clearOwner()
    {
        this.owner = null;
    }

    public long getInstanceId()
    {
        return this.instanceId;
    }

    public void setInstanceId(final long instanceId)
    {
        this.instanceId = instanceId;
    }

    public Releasable getResource()
    {
        return this.resource;
    }

    public void setResource(final Releasable resource)
    {
        this.resource = resource;
    }

    protected void resetFields()
    {
        // The resource is only dropped; nothing is called on it.
        this.owner = null;
        this.instanceId = 0L;
        this.resource = null;
    }

    public void dispatch(final PacketVisitor visitor)
    {
        // The one public way to a visitor; accept stays protected.
        this.accept(visitor);
    }

    protected abstract void accept(PacketVisitor visitor);

    public void clean()
    {
        // A subclass that overrides resetFields has its own fields cleared here too.
        this.resetFields();
    }
}
