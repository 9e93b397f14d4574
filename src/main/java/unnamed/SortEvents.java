package unnamed;

import java.util.ArrayList;

/**
 * Receives item lists with an int argument, then one final onDone call.
 */
public interface SortEvents
{
    void onItemsReceived(final ArrayList<Item13> p0, final int p1);
    
    void onDone();
}
