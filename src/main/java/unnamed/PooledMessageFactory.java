/*
 * Pool factory that creates new, empty PooledMessage instances on request.
 */
package unnamed;

final class PooledMessageFactory extends PooledInstanceFactory<PooledMessage> {
   @Override
   public PooledMessage create() {
      return new PooledMessage();
   }
}
