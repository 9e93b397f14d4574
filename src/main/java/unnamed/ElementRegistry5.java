/*
 * Indexes ItemInfo2 elements by their id and keeps a separate IdSet of the ids of solid elements,
 * filled as register is called. Lookups by id answer the hidden, blocked and state queries,
 * treating an unknown id as blocked and hidden and giving it state -1.
 */
package unnamed;

public class ElementRegistry5
{
    public static final ElementRegistry5 INSTANCE = new ElementRegistry5();

    private final IntMap<ItemInfo2> elements;
    private final IdSet ids;

    public ElementRegistry5()
    {
        this.elements = new IntMap<>();

        this.ids = new IdSet();
    }

    public void register(ItemInfo2 element)
    {
        int id = element.getId();

        elements.put(id, element);

        // Only solid elements enter the id set, and register never removes an id from it, even
        // when a later element under the same id is not solid.
        if (element.isSolid())
            ids.add(id);
    }

    public ItemInfo2 get(int elementId)
    {
        return elements.get(elementId);
    }

    public boolean isBlocked(int elementId)
    {
        ItemInfo2 element = get(elementId);

        return element == null || element.isHidden();
    }

    public boolean isHidden(int elementId)
    {
        ItemInfo2 element = get(elementId);

        return element == null || element.isHidden();
    }

    public short getState(int elementId)
    {
        ItemInfo2 element = get(elementId);

        return element != null
                ? element.getLevel()
                : (short) -1;
    }

    public boolean contains(int elementId)
    {
        return elements.contains(elementId);
    }

    public IdSet getIds()
    {
        return ids;
    }
}
