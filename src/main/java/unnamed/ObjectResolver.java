package unnamed;

public interface ObjectResolver
{
   /**
    * Maps an object id to the sink that receives its events.
    */
   EventSink resolve( long theObjectId );
}
