/*
 * Stores quest items by id and tells registered listeners when an item is added, removed or
 * changes quantity. Adding an item attaches it with this inventory as its owner. Items are
 * detached on removal. Quantity changes arriving through notifyQuantityChanged are relayed to
 * every listener.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

final class QuestItemInventory implements QuestItemContainer, QuestItemOwner
{
    private final IntMap<QuestItem> items = new IntMap<>();
    private final List<QuestItemListener> listeners = new ArrayList<>();

    @Override
    public boolean contains(Acceptor<QuestItem> acceptor)
    {
        // Returns whatever forEachValue reports for the acceptor over the stored items.
        return this.items.forEachValue(acceptor);
    }
    
    @Override
    public QuestItem getItem(int id)
    {
        return this.items.get(id);
    }

    void addItem(final QuestItem item)
    {
        // The item is stored and attached before listeners are told, so a listener can already
        // look it up by id.
        this.items.put(item.getId(), item);
        item.attach(this);
        this.notifyItemAdded(item);
    }
    
    void removeItem(final QuestItem item)
    {
        this.items.remove(item.getId());
        item.detach(this);
        this.notifyItemRemoved(item);
    }
    
    void clear()
    {
        // Clearing does not detach the items or notify listeners.
        this.items.clear();
    }
    
    private void notifyItemAdded(final QuestItem item)
    {
        // The size is read once before the loop, so a listener added during this pass is not
        // called.
        for (int i = 0, size = this.listeners.size(); i < size; ++i)
        {
            this.listeners.get(i).onItemAdded(item);
        }
    }
    
    private void notifyItemRemoved(final QuestItem item)
    {
        for (int i = 0, size = this.listeners.size(); i < size; ++i)
        {
            this.listeners.get(i).onItemRemoved(item);
        }
    }

    @Override
    public void notifyQuantityChanged(final QuestItem item, final int quantity)
    {
        for (int i = 0, size = this.listeners.size(); i < size; ++i)
        {
            this.listeners.get(i).onQuantityChanged(item, quantity);
        }
    }

    @Override
    public boolean addListener(final QuestItemListener listener)
    {
        // An already registered listener is refused with false, so each listener is called at most
        // once per event.
        if (this.listeners.contains(listener))
        {
            return false;
        }
        
        return this.listeners.add(listener);
    }

    @Override
    public boolean removeListener(final QuestItemListener listener)
    {
        return this.listeners.remove(listener);
    }
    
    @Override
    public String toString()
    {
        return "QuestItemInventory{" +
            "m_items=" + this.items.size() +
        '}';
    }
}
