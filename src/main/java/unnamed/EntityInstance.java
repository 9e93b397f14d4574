package unnamed;

/**
 * An entity made by a factory, empty until it is given its id and its owner.
 */
public class EntityInstance
{
    /**
     * Both ids are 0 until the factory sets them.
     */
    private long id;
    private long ownerId;

    public long getId()
    {
        return this.id;
    }

    public void setId(final long id)
    {
        this.id = id;
    }

    public long getOwnerId()
    {
        return this.ownerId;
    }

    public void setOwnerId(final long ownerId)
    {
        this.ownerId = ownerId;
    }
}
