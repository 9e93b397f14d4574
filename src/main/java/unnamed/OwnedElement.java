package unnamed;

public class OwnedElement
    extends BaseSlot
{
    /**
     * Every instance reports the fixed id 16384.
     */
    @Override
    public int getId()
    {
        return 16384;
    }

    public ActiveState getOwner()
    {
        return owner;
    }

    /**
     * Any value is stored as given, including null.
     */
    public void setOwner(ActiveState pOwner)
    {
        owner = pOwner;
    }

    private ActiveState owner;

}
