/*
 * Handles message 15982 by finding the item the message names and wrapping it in an ItemEvent. It
 * then applies each change carried by the message to that event, in iterator order.
 */
package unnamed;

import java.util.Iterator;

class TargetEventDispatcher implements ModuleMessageHandler<PetChangeMessage> {
    TargetEventDispatcher() {
    }

    @Override
    public boolean handle(PetChangeMessage message) {
        long itemId = message.getItemId();
        GameState state = GameContext.getCurrentState();
        // The item is first looked up among the local player's items.
        Item9 item = state.getLocalPlayer().getItemById(itemId);
        long playerId = GameContext.getCurrentState().getPlayerState().getPlayerId();
        // If a companion is stored for this player and item, the item is taken from the
        // companion's inventory and replaces the one found above.
        CompanionState companion = CompanionStore.instance.find(playerId, itemId);
        if (companion != null) {
            item = companion.getInventory().getItem(itemId);
        }

        ItemEvent event = new ItemEvent(item);
        Iterator i = message.getChanges();

        while (i.hasNext()) {
            Change change = (Change) i.next();
            change.apply(event);
        }

        // Always returns false after every change has been applied.
        return false;
    }

    @Override
    public int getId() {
        return 15982;
    }
}
