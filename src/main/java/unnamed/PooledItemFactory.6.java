package unnamed;

/**
 * Pool factory. Every call returns a new PooledItem.
 */
final class PooledItemFactory extends Factory3<PooledItem> {
   @Override
   public PooledItem create() {
      return new PooledItem();
   }
}
