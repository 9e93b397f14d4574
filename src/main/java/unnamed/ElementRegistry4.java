/*
 * Keeps elements by id, and creates a NullCache alongside each element whose hasCache is true. It
 * also offers iteration that stops early and a flag query over all stored elements.
 */
package unnamed;

public class ElementRegistry4
{
    /**
     * Shared instance, although the public constructor still allows separate registries.
     */
    public static final ElementRegistry4 instance = new ElementRegistry4();

    private final SparseObjectArray<NullCache> cacheById;
    private final SparseObjectArray<Element6> itemsById;

    public ElementRegistry4()
    {
        cacheById = new SparseObjectArray<>();
        itemsById = new SparseObjectArray<>();
    }

    public void register(Element6 element)
    {
        final int id = element.getId();
        itemsById.put(id, element);
        
        // Elements without a cache get no entry in cacheById.
        if(element.hasCache())
        {
            final NullCache cache;
            cache = new NullCache(id);
            cacheById.put(id, cache);
        }
    }

    public Element6 getItem(int id) { return itemsById.get(id); }
    public NullCache getCache(int id) { return cacheById.get(id); }

    /**
     * Visits elements in index order, skipping invisible ones, and stops at the first visible
     * element the acceptor rejects.
     */
    public void forEachVisibleWhile(Acceptor<Element6> acceptor)
    {
        Element6 element;
        final int size = itemsById.size();

        for(int i = 0; i < size; i++)
        {
            element = itemsById.valueAt(i);

            if(element.isVisible() &&
               !acceptor.accept(element))
            {                
                break;
            }
        }
    }

    /**
     * Like forEachVisibleWhile, but it offers every element whether visible or not, and it reports
     * nothing about where it stopped.
     */
    public void allMatch(Acceptor<Element6> acceptor)
    {
        final int size = itemsById.size();

        for(int i = 0; i < size; i++)
        {
            if(!acceptor.accept(itemsById.valueAt(i)))
            {                
                break;
            }
        }
    }
    
    /**
     * Returns true as soon as any element has any of the given flags; with no flags or no elements
     * the result is false.
     */
    public boolean hasAnyFlag(int... bitflags)
    {
        Element6 element;
        final int itemsSize = itemsById.size();
        
        for(int i = 0, j; i < itemsSize; i++)
        {
            element = itemsById.valueAt(i);
            
            for(j = 0; j < bitflags.length; j++)
            {
                if(element.hasFlag(bitflags[j]))
                {
                    return true;
                }
            }
        }
        
        return false;
    }
}
