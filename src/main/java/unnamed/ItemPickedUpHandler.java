/*
 * Handles the pickup packet by dispatching an ITEM_PICKED_UP event for the board map and then
 * unregistering that map.
 */
package unnamed;

final class ItemPickedUpHandler extends FightMessageHandler<Message8034, BoardMap> {


   @Override
   public boolean handle(final Message8034 packet) {
      // Each call creates a new queued action, and the packet itself travels inside the event.
      PickupEvent confirmation = new PickupEvent(QueuedFightAction.create(), FightActionType.ITEM_PICKED_UP.getCode(), 0, boardMap.getId(), packet);
      NetworkService.getInstance().dispatch(boardMap, confirmation);
      NetworkService.getInstance().unregister(boardMap);

      return false;
   }
}
