/*
 * Supplies Chest instances borrowed from a shared static pool, or a new unpooled Chest when
 * borrowing throws.
 */
package unnamed;

public class ChestSupplier extends PooledInstanceFactory<InteractiveElementBase> {
   private static NamedPool pool = new NamedPool(new ChestCreator());

   @Override
   public InteractiveElementBase create() {
      Chest chest;
      try {
         chest = (Chest)pool.borrow();
         // Records on the chest the pool it was borrowed from.
         chest.setPool(pool);
      } catch (Exception e) {
         Chest.logger.error("Erreur lors de l'extraction d'un Chest du pool", e);
         chest = new Chest();
      }

      return chest;
   }
}
