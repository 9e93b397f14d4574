package unnamed;

/**
 * Supplies new PooledMessage instances.
 */
final class PooledMessageFactory extends Factory3<PooledMessage> {
   @Override
   public PooledMessage create() {
      return new PooledMessage();
   }
}
