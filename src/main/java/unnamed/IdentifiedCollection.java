/*
 * Contract for an id-bearing group of enhancement chains that can be iterated or listed as an int
 * array of ids.
 */
package unnamed;

import java.util.Iterator;

public interface IdentifiedCollection<E extends EnhancementChain> {

    public int getId();

    public Iterator<E> iterator();

    public int[] idArray();
}
