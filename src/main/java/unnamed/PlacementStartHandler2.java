/*
 * Looks up the fight named by the message, stores a START_PLACEMENT effect under its id in the
 * shared event store, then runs a placement task.
 */
package unnamed;

final class PlacementStartHandler2 extends FightMessageHandler<Message8026, EventResult>
{
   public boolean onMessage(Message8026 message)
   {
      ClientFight item = FightManager.getInstance().getById(message.getId());
      FightEventStore.INSTANCE.events.put(message.getId(), EffectFactory.create(UniqueIdProvider.nextId(), FightActionType.START_PLACEMENT.getCode(), 0, item, 0, 0L));

      new PlacementTask(message).execute();
      return false;
   }
}
