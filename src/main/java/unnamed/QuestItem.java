/*
 * Tracks how many of a reference item are held and tells registered listeners by how much the
 * count changed. The id comes from the reference item, whose rank serves as the stack limit, and
 * owners attach as listeners.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

final class QuestItem implements StackedItem
{
    private final List<QuestItemListener> questItems;
    private final Levelled referenceItem;
    private short quantity;
    
    QuestItem(final Levelled referenceItem) {
        super();
        this.questItems = new ArrayList<QuestItemListener>();
        this.referenceItem = referenceItem;
        this.quantity = 1;
    }
    
    @Override
    public int getId() {
        return this.referenceItem.getId();
    }
    
    @Override
    public short getQuantity() {
        return this.quantity;
    }
    
    @Override
    public short getStackLimit() {
        return this.referenceItem.getRank();
    }
    
    void setQuantity(final short recievedInQuantity) {
        // The change is computed before the field is overwritten, so listeners get a signed delta:
        // going from 3 to 5 reports 2, and from 5 to 1 reports -4.
        final int diff = recievedInQuantity - this.quantity;
        this.quantity = recievedInQuantity;
        this.notifyQuantityChanged(diff);
    }
    
    private void notifyQuantityChanged(final int quantityReceived) {
        // The size is read once, so a listener added during notification is not called in this
        // pass.
        for (int n = this.questItems.size(), i = 0; i < n; ++i) {
            final QuestItemListener questItem = this.questItems.get(i);
            questItem.onQuantityChanged(this, quantityReceived);
        }
    }
    
    @Override
    public boolean addListener(final QuestItemListener questItem) {
        // Duplicates are refused, so each listener is notified at most once per change.
        return !this.questItems.contains(questItem) && this.questItems.add(questItem);
    }
    
    @Override
    public boolean removeListener(final QuestItemListener questItem) {
        return this.questItems.remove(questItem);
    }
    
    /**
     * The inventory that holds the item listens to it from then on.
     */
    void attach(final QuestItemOwner owner) {
        this.addListener(owner);
    }

    void detach(final QuestItemOwner owner) {
        this.removeListener(owner);
    }

    @Override
    public String toString() {
        return "QuestItem{m_refId=" + this.referenceItem + ", m_quantity=" + this.quantity + '}';
    }
}
