package unnamed;

/**
 * Creates new entry objects when the pool needs them.
 */
final class EntryObjectFactory extends Factory3<EntryObject> {
   @Override

   public EntryObject create() {
       return new EntryObject();
   }
}
