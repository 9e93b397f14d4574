/*
 * Supplies a new ItemEvent2 each time the factory's create is called.
 */
package unnamed;

final class PoolableFactory extends PooledInstanceFactory<ItemEvent2> {
   @Override
   public ItemEvent2 create() {
      return new ItemEvent2();
   }
}
