/*
 * Removes each definition passed in through the WorldEntityManager singleton and always returns
 * true.
 */
package unnamed;

final class RemoveItemProcedure implements Acceptor<StaticEffectDefinition> {
   @Override
   public boolean accept(StaticEffectDefinition entity) {
      WorldEntityManager.getInstance().remove(entity);
      return true;
   }
}
