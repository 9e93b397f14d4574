package unnamed;

final class ForwardingFilter implements Acceptor<Object> {

   @Override
   public boolean accept(Object event) {
      if (event instanceof DirectionalElement) {
         EntityManager.getInstance().remove((DirectionalElement) event);
      }
      // Every event passes on, but DirectionalElement events are first removed from EntityManager.
      return true;
   }
}
