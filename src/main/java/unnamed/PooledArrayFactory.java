/*
 * Pool factory that creates a new PooledArray on every call.
 */
package unnamed;

final class PooledArrayFactory extends PooledInstanceFactory<PooledArray> {
   @Override
   public PooledArray create() {
      return new PooledArray();
   }
}
