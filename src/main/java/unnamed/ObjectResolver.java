/*
 * Looks up an event sink for a long object id, possibly throwing IOException.
 */
package unnamed;

import java.io.IOException;

public interface ObjectResolver
{
   EventSink resolve( long theObjectId ) throws IOException;
}
