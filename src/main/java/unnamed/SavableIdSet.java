/*
 * Wraps an IdSet of ints that can be copied into an IdSetData record and filled back from one.
 * Reading also registers an IdSetListener on the game event bus.
 */
package unnamed;

import org.apache.log4j.Logger;

public class SavableIdSet
{
    protected static final Logger LOGGER = Logger.getLogger(SavableIdSet.class);
    protected final IdSet idSet = new IdSet();


    public boolean addId(int id)
    {
        return this.idSet.add(id);
    }

    public final boolean containsId(int id)
    {
        return this.idSet.contains(id);
    }

    public void clear()
    {
        this.idSet.clear();
    }

    private void registerListener()
    {
        GameServices.INSTANCE.getEventBus().register( new IdSetListener(this) );
    }

    public void writeTo(IdSetData record)
    {

        // Appends one IdRecord per stored id to the record's entries; existing entries are not
        // cleared first.
        IntArrayIterator iterator = this.idSet.iterator();
        while( iterator.hasNext() )
        {
            IdRecord info = new IdRecord();
            info.id = iterator.next();
            record.entries.add( info );
        }
    }

    public final void readFrom(IdSetData data)
    {
        for( int i=0; i<data.entries.size(); i++ )
        {
            // Each entry's id is cast to int before going through addId, whose result is ignored.
            this.addId( (int) data.entries.get(i).id );
        }

        // Runs after every id has been added; each call to readFrom registers one more listener.
        this.registerListener();
    }
}
