/*
 * Forwards each pooled event to every listener registered on the owner, casting the event's
 * context to Event.
 */
package unnamed;

class ListenerBroadcastAdapter implements ItemChangeListener
{
   final ListenerOwner owner;

   ListenerBroadcastAdapter(final ListenerOwner listenerOwner) {
      owner = listenerOwner;
   }

   @Override
   public void onEvent(PooledEvent evt) {
      for (EventListener6 listener : owner.listeners) {
         listener.handleEvent((Event) evt.getContext(), evt);
      }
   }
}
