/*
 * Holds effect definitions in insertion order in an array list, dropping nulls. It offers a
 * read-only view, lookup by id through a linear scan, index lookup, and in-place sorting by a
 * comparator.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ListContainer<E extends EffectDefinition> implements ItemList<E>
{


    private final List<E> items = new ArrayList<>();

    public static ItemList create()
    {
        return new ListContainer<EffectDefinition>();
    }

    public ListContainer()
    {
        super();
    }

    @Override public void addItem(E item)
    {
        // Null items are discarded here, so the id scan in getById never calls getId on null.
        if (item == null)
            return;

        items.add(item);
    }

    /*
     * (non-Javadoc)
     * @see unnamed.ItemList#getItems()
     */
    @Override public List<E> getItems()
    {
        // The view cannot be modified, but it reflects later addItem and sortItems changes.
        return Collections.unmodifiableList(items);
    }

    /*
     * (non-Javadoc)
     * @see unnamed.ItemList#getById(int)
     */
    @SuppressWarnings("unchecked") @Override public E getById(int id)
    {
        for (int index = 0, size = items.size(); index < size; index++)
        {
            EffectDefinition item = items.get(index);

            // When ids repeat, the first match in list order wins; null is returned if none match.
            if (item.getId() == id)
                return (E) item;
        }

        return null;
    }

    @Override public int findIndex(E item, boolean fast)
    {
        // The fast flag is ignored: indexOf always scans with equals and returns -1 when the item
        // is absent.
        return items.indexOf(item);
    }

    /*
     * (non-Javadoc)
     * @see
     * unnamed.ItemList#sortItems(java.util
     * .Comparator)
     */
    @Override public void sortItems(Comparator<EffectDefinition> comparator)
    {
        Collections.sort(items, comparator);
    }

}
