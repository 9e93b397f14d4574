/*
 * Supplies a new BagModel whenever the pool asks for a fresh instance.
 */
package unnamed;

final class BagModelFactory extends PooledInstanceFactory<BagModel> {
   @Override
   public BagModel create() {
      return new BagModel();
   }
}
