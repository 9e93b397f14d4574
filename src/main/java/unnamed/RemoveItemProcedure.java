package unnamed;

final class RemoveItemProcedure implements Acceptor<Entity3> {
   @Override
   public boolean accept(Entity3 entity) {
      // Removes each visited entity from the world manager and always returns true.
      WorldEntityManager.getInstance().remove(entity);
      return true;
   }
}
