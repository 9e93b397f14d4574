/*
 * Declares lookups of P items by id, by coordinates or by a Vector3 position, plus a reset.
 */
package unnamed;

import java.util.List;

public interface ItemLookup<P extends LookupItem> {
    P getById(int elementId);

    List<P> findRange(int x, int y, short z);

    P findFirst(int x, int y, short z);

    P findMatching(Vector3 position);

    void reset();
}
