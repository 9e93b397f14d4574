package unnamed;

/**
 * Factory that builds a new PooledItem on every create call.
 */
final class PooledItemFactory extends Factory3<PooledItem> {
   @Override
   public PooledItem create() {
      return new PooledItem();
   }
}
