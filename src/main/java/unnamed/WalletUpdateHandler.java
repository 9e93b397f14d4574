/*
 * Turns a wallet update message into an UPDATE_WALLET fight event tied to the current queued
 * action and dispatches it.
 */
package unnamed;

final class WalletUpdateHandler extends FightMessageHandler<Message5240, BoardMap> {
   @Override
   public boolean handle(Message5240 msg) {
      // The amount goes in the last argument, and 0 fills the slot before it.
      FightEventAction data = FightEventAction.create(QueuedFightAction.current(), FightActionType.UPDATE_WALLET.getCode(), 0, msg.getAmount());
      NetworkService.getInstance().dispatch(eventTarget, data);
      return false;
   }
}
