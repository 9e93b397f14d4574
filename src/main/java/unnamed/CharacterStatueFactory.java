package unnamed;

/**
 * Hands out CharacterStatue instances drawn from one shared static pool, whose statues
 * CharacterStatueObjectFactory makes.
 */
public class CharacterStatueFactory extends PooledInstanceFactory<InteractiveElementBase> {
   public static NamedPool statuePool = new NamedPool(new CharacterStatueObjectFactory());

   @Override
   public InteractiveElementBase create() {
      CharacterStatue statue;
      try {
         // If borrowing fails, the error is logged and a fresh statue is built with no pool set.
         // Such a statue is not tied back to statuePool.
         statue = (CharacterStatue)statuePool.borrow();
         statue.setPool(statuePool);
      } catch (Exception e) {
         CharacterStatue.logger.error("Erreur lors de l'extraction d'une CharacterStatue du pool", e);
         statue = new CharacterStatue();
      }

      return statue;
   }
}
