/*
 * Pool factory whose create call returns a new Holder3 each time.
 */
package unnamed;

final class Holder3Factory extends PooledInstanceFactory<Holder3> {
   @Override
   public Holder3 create() {
      return new Holder3();
   }
}
