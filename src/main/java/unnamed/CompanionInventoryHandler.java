/*
 * Handles packet 5556 by writing the packet's item into a companion's inventory slot. When no bag
 * item matches the packet's character id, it also applies the packet's entity updates, and it then
 * refreshes the UI and updates the companion. Failures in the inventory write or the updates are
 * logged and handling goes on; the method returns false on every path.
 */
package unnamed;

import org.apache.log4j.Logger;

final class CompanionInventoryHandler implements ModuleMessageHandler<CompanionInventoryPacket>
{
    private static final Logger  logger = Logger.getLogger(CompanionInventoryHandler.class);


    @Override
    public boolean handle(CompanionInventoryPacket packet)
    {
        AccountInfo account = GameContext.getInstance().getAccountInfo();
        ActiveManager activeManager = GameContext.getInstance().getActiveManager();
        long companionId = packet.getCompanionId();
        CompanionState companion = CompanionStore.INSTANCE.getCompanion(account.getAccountId(), companionId);
        // An unknown companion for the current account stops handling before any change is made.
        if(companion == null)
        {
            logger.error("Impossible de modifier l'inventaire du compagnon " + companionId);
            return false;
        }
        Item9 uItem = null;

        try
        {
            ItemSlotEditor editor = new ItemSlotEditor(companion);
            CompanionInventory inventory = companion.getInventory();
            // Read before putItem, so CompanionUpdater receives the item that sat at the slot
            // beforehand, or null if an exception came earlier in the try.
            uItem = inventory.getItemAt((short)packet.getPosition());
            editor.putItem(packet.getPosition(), inventory, packet.getItem());
        }
        catch(Exception e)
        {
            logger.error("Exception levee", e);
        }

        long mainPlayerId = packet.getCharacterId();
        ListenerHandle listener = new ListenerHandle();
        activeManager.getBags().addListener(listener);
        Item9 equippedItem = activeManager.getBags().findById(mainPlayerId);
        activeManager.getBags().removeListener(listener);
        if(equippedItem == null)
        {
            try
            {
                EntityUpdater.applyUpdates(packet.getUpdates());
            }
            catch(Exception exception)
            {
                logger.error("Exception levee", exception);
            }
        }

        UiRefresher.getInstance().refresh();
        CompanionUpdater.update(companion, uItem);
        return false;
    }

    @Override
    public int getPacketId()
    {
        return 5556;
    }
}
