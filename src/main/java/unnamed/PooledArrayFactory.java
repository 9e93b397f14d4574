package unnamed;

final class PooledArrayFactory extends Factory3<PooledArray> {
   @Override
   public PooledArray create() {
      // Always allocates a new array.
      return new PooledArray();
   }
}
