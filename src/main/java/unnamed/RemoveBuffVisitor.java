/*
 * Clears every item holder whose reference id equals the buff's id. It sets the bound id to -1 and
 * the count to 0, then pushes the holder to TileManager and refreshes its container. Returning
 * true lets the visit continue.
 */
package unnamed;

class RemoveBuffVisitor implements Acceptor<ItemHolder>
{
    final BuffItem buff;
    final BuffOwner owner;

    RemoveBuffVisitor(BuffOwner owner, BuffItem buff )
    {
        this.owner = owner;
        this.buff = buff;
    }

    @Override
    public boolean visit( ItemHolder j )
    {
        if ( j.getReferenceId() == this.buff.getId() )
        {
            j.setBoundId( -1L );
            j.setCount( (short) 0 );
            TileManager.getInstance().update( j );
            j.getContainer().refresh();
        }
        return true;
    }
}
