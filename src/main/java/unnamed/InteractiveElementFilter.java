package unnamed;

/**
 * Forwards interactive element updates only to an owner that can see the element.
 */
final class InteractiveElementFilter extends FightMessageHandler<SequencedPayloadMessage, BoardMap> {

   @Override
   public boolean filter(SequencedPayloadMessage message) {
      // The message sequence holds the cell id of the element.
      long cellId = message.getSequence();
      InteractiveElementBase element = (InteractiveElementBase)TileManager.getInstance().getElement(cellId);
      if(element == null) {
         // Returning true lets the message through unchanged when the element is not found; a
         // visible element gets a rebuilt message sent to the owner and the original is dropped,
         // and the update of an element the owner cannot see is dropped.
         return true;
      } else if(element.isVisibleTo(owner.getId())) {
         ElementUpdateMessage filter = ElementUpdateMessage.create(QueuedFightAction.currentTime(), FightActionType.INTERACTIVE_ELEMENT_UPDATE.getCode(), 0, message.getSequence(), message.getPayload());
         NetworkService.getInstance().send(owner, filter);
         return false;
      } else {
         return false;
      }
   }
}
