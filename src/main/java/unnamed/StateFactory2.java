package unnamed;

final class StateFactory2 extends Factory3<StateInstance> {
   @Override
   public StateInstance create() {
      return new StateInstance();
   }
}
