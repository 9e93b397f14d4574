/*
 * Singleton listener that forwards item data to ClientEventDispatcher when an item is added, or
 * when a quantity change reports a positive quantity.
 */
package unnamed;

import org.apache.log4j.Logger;

public class ItemEventListener implements ItemChangeListener {
    private static final Logger log;
    public static final ItemEventListener INSTANCE;
    
    private ItemEventListener() {
    }
    
    @Override
    public void onEvent(final PooledEvent event) {
        switch (event.getEventType()) {
            // A positive quantity falls through into the added cases; zero or less returns. Other
            // event types reach no case and are ignored.
            case ITEM_QUANTITY_MODIFIED:
                if (((ItemEvent2)event).getQuantity() <= 0) {
                    return;
                }
            case ITEM_ADDED:
            case ITEM_ADDED_AT:
                final Item8 item = (Item8)((ItemEvent2)event).getItem();
                // Items that are not Item9 are logged with a new exception attached, which adds a
                // stack trace, and nothing is sent.
                if (!(item instanceof Item9)) {
                    ItemEventListener.log.error("Ce listener ne doit \u00eatre utilis\u00e9 que pour des \u00e9v\u00e9nements d'Item et non de " + item.getClass(), new UnsupportedOperationException());
                    return;
                }
                ClientEventDispatcher.INSTANCE.send(new ItemMessage(((Item9)item).getItemData()));
                break;
        }
    }
    
    static {
        log = Logger.getLogger(ItemEventListener.class);
        INSTANCE = new ItemEventListener();
    }
}
