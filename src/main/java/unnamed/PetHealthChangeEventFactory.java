/*
 * Supplies a new PetHealthChangeEvent on each call to get.
 */
package unnamed;

class PetHealthChangeEventFactory implements Supplier<PetHealthChangeEvent> {
   @Override
   public PetHealthChangeEvent get() {
      return new PetHealthChangeEvent();
   }
}
