package unnamed;

import java.util.Iterator;

/**
 * Handles message 15998 by applying each of its entries to a state snapshot of the local player's
 * quest inventory.
 */
class QuestEventHandler implements ModuleMessageHandler<Message15998> {
    @Override
    public boolean handle(Message15998 message) {
        ZoneSource questInventory = (ZoneSource) GameContext.getInstance().getLocalPlayer().getInventory(InventoryType.QUEST);
        StateSnapshot snapshot = new StateSnapshot((StateTarget) questInventory);

        // Entries are applied in iterator order, and each one must be a BinarySerializable2.
        Iterator it = message.entryIterator();
        while (it.hasNext()) {
            BinarySerializable2 element = (BinarySerializable2) it.next();
            element.applyState(snapshot);
        }
        // Always returns false.
        return false;
    }

    @Override
    public int getId() {
        return 15998;
    }
}
