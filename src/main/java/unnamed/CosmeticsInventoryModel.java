/*
 * Keeps cosmetic items keyed by their item id and tells registered listeners of each add and of
 * each removal that found an item; clear empties the items without notifying anyone.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

final class CosmeticsInventoryModel implements InventoryModel {

    private final List<InventoryListener> listeners = new ArrayList();
    private final IntMap<CosmeticItem> items        = new IntMap();


    @Override
    public boolean containsItem(Acceptor<CosmeticItem> acceptor)
    {
        return this.items.forEachValue(acceptor);
    }

    @Override
    public CosmeticItem getItem(int id)
    {
        return this.items.get(id);
    }

    void addItem(CosmeticItem item)
    {
        // An item whose id is already stored replaces the old entry, and listeners still receive
        // onItemAdded.
        this.items.put(item.getItemId(), item);
        this.notifyAdded(item);
    }

    CosmeticItem removeItem(int id)
    {
        CosmeticItem item = this.items.remove(id);
        if(item != null)
        {
            this.notifyRemoved(id);
        }
        return item;
    }

    void clear()
    {
        this.items.clear();
    }

    private void notifyAdded(CosmeticItem item)
    {
        // Size is read once, so a listener added during notification is not called in this pass.
        int size = this.listeners.size();

        for(int i = 0; i < size; ++i)
        {
            this.listeners.get(i).onItemAdded(item);
        }
    }

    private void notifyRemoved(int id)
    {
        int size = this.listeners.size();

        for(int i = 0; i < size; ++i)
        {
            this.listeners.get(i).onItemRemoved(id);
        }

    }

    @Override
    public boolean addListener(InventoryListener listener)
    {
        // A listener already registered is not added again and the call returns false.
        return !this.listeners.contains(listener) && this.listeners.add(listener);
    }

    @Override
    public boolean removeListener(InventoryListener listener)
    {
        return this.listeners.remove(listener);
    }

    @Override
    public String toString()
    {
        return "CosmeticsInventoryModel{m_items=" + this.items + '}';
    }
}
