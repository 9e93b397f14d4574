package unnamed;

final class ForwardingFilter implements Acceptor<Object> {

   @Override
   public boolean accept(Object event) {
      if (event instanceof GameEvent2) {
         EntityManager.getInstance().remove((GameEvent2) event);
      }
      // Every event passes on, but GameEvent2 events are first removed from EntityManager.
      return true;
   }
}
