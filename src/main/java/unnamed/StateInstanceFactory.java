package unnamed;

/**
 * Each create call makes a fresh StateInstance; nothing is kept or reused here.
 */
final class StateInstanceFactory extends PooledInstanceFactory<StateInstance> {
   @Override
   public StateInstance create() {
      return new StateInstance();
   }
}
