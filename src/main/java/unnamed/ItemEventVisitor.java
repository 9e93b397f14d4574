/*
 * Routes item change events to three hooks, one each for addition, removal and quantity change.
 * Each hook is empty by default, so subclasses override only what they need. onEvent is final, so
 * the mapping from event owner to hook stays fixed.
 */
package unnamed;

import org.apache.log4j.Logger;

public abstract class ItemEventVisitor<Item extends Item8>
implements
    ItemChangeListener
{

    protected static final Logger logger = Logger.getLogger(ItemEventVisitor.class);

    @SuppressWarnings("unchecked")
    @Override
    public final void onEvent(PooledEvent inputEvent)
    {
        switch (inputEvent.getOwner())
        {
            case ITEM_ADDED :
            case ITEM_ADDED_AT :
                // Plain and positional variants reach the same hook, and the item is cast to the
                // subclass's type unchecked.
                onItemAdded((Item) ((ItemEvent2) inputEvent).getItem());
                return;
            case ITEM_REMOVED :
            case ITEM_REMOVED_AT :
                onItemRemoved((Item) ((ItemEvent2) inputEvent).getItem());
                return;
            case ITEM_QUANTITY_MODIFIED :
                final ItemEvent2 itemEvent = (ItemEvent2) inputEvent;
            	onQuantityModified((Item) itemEvent.getItem(), itemEvent.getShortValue());
                return;
                default :
                // Any other owner value throws UnsupportedOperationException instead of being
                // ignored.
                throw new UnsupportedOperationException("Event " + inputEvent.getOwner()
                    + " non pris en compte par ce visiteur");
        }
    }

    protected void onItemAdded(Item item)
    {
    }

    protected void onItemRemoved(Item item)
    {
    }

    protected void onQuantityModified(Item item, short quantity)
    {
    }
    
}
