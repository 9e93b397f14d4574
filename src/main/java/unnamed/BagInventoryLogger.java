/*
 * Logs bag and item changes at info level, with one French message per listener callback: a bag
 * added or removed for the event callbacks, and an item added or removed for the response
 * callbacks.
 */
package unnamed;

import org.apache.log4j.Logger;

final class BagInventoryLogger implements BagChangeListener
{
    /**
     * Shared by every instance and created in the static block.
     */
    private static final Logger logger;
    
    @Override
    public void onEventBegin(final GroupRepository group) {
        BagInventoryLogger.logger.info("[BAG INVENTORY] Ajout du sac " + group);
    }
    
    @Override
    public void onEventEnd(final GroupRepository group) {
        BagInventoryLogger.logger.info("[BAG INVENTORY] Retrait du sac " + group);
    }
    
    @Override
    public void onResponseBegin(final Item9 item) {
        BagInventoryLogger.logger.info("[BAG INVENTORY] Ajout de l'item " + item);
    }
    
    @Override
    public void onResponseEnd(final Item9 item) {
        BagInventoryLogger.logger.info("[BAG INVENTORY] Retrait de l'item " + item);
    }
    
    static {
        logger = Logger.getLogger(BagInventoryLogger.class);
    }
}
