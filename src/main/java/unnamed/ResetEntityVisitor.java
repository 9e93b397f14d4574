package unnamed;

class ResetEntityVisitor implements Acceptor<Effect3> {
   final ContextOwner owner;

   ResetEntityVisitor(ContextOwner owner) {
      this.owner = owner;
   }

   @Override
   public boolean accept(Effect3 entity) {
      entity.setEnabled(false);
      entity.clear();
      return true;
   }
}
