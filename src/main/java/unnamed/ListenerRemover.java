/*
 * One-shot arrival listener: when the mobile arrives, it unregisters itself from the mobile,
 * removes the held fields listener from the PropertyBus, then dispatches the bus.
 */
package unnamed;

class ListenerRemover
   implements MobileArrivalListener
{
   final PropertyBus.FieldsListener listener;
   final InteractivePartitions owner;

   ListenerRemover(InteractivePartitions owner, PropertyBus.FieldsListener listener)
   {
      this.owner = owner;
      this.listener = listener;
   }

   @Override
   public void onArrived(Mobile event, int _channelId, int transition, short mode)
   {
      event.removeListener(this);
      PropertyBus.getInstance().removeListener(this.listener);
      PropertyBus.getInstance().dispatch();
   }
}
