/*
 * Supplies a new NullEffect2 whenever the pool asks for a fresh instance.
 */
package unnamed;

final class ContainerFactory extends PooledInstanceFactory<NullEffect2> {
   @Override
   public NullEffect2 create() {
      return new NullEffect2();
   }
}
