/*
 * Pool factory that builds a new Request on each create call.
 */
package unnamed;

final class RequestFactory extends PooledInstanceFactory<Request> {
   @Override
   public Request create() {
      return new Request();
   }
}
