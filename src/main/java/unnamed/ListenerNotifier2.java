/*
 * Calls attach on every owner listener for the given event, then returns true in all cases.
 */
package unnamed;

class ListenerNotifier2 implements Acceptor<Event>
{
   final ListenerOwner owner;

   ListenerNotifier2(final ListenerOwner listenerOwner) {
      owner = listenerOwner;
   }

   @Override
   public boolean dispatch(Event evt) {
      for (EventListener6 listener : owner.listeners) {
         listener.attach(evt);
      }
      return true;
   }
}
